// Stand-in for renamed helpers merged under one name: Compose materialize (r) and composed (c), the key code of a
// KeyEvent (i), the Realtime Database's sorted-map builder (g).
package unnamed;

public final class ComposedModifierKt {
    public static Modifier r(Composer composer, Modifier m) {
        return m;
    }

    public static Modifier c(Modifier m, Object factory) {
        return m;
    }

    public static long i(android.view.KeyEvent e) {
        return (long) e.getKeyCode() << 32;
    }

    public static f92 g(java.util.Map children) {
        return new f92(children);
    }
}
