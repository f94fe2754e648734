// Stand-in for renamed helpers merged under one name: Compose materialize (r) and composed (c), the key code of a
// KeyEvent (i), the Realtime Database's sorted-map builder (g).
package unnamed;

public final class wn9 {
    public static w53 r(xx1 composer, w53 m) {
        return m;
    }

    public static w53 c(w53 m, Object factory) {
        return m;
    }

    public static long i(android.view.KeyEvent e) {
        return (long) e.getKeyCode() << 32;
    }

    public static ImmutableSortedMap g(java.util.Map children) {
        return new ImmutableSortedMap(children);
    }
}
