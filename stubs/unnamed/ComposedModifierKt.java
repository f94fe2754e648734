// Stand-in for helpers merged under one name: Compose materialize and composed, the key code of a
// KeyEvent (getKey), the Realtime Database's sorted-map builder (buildSortedMap).
package unnamed;

public final class ComposedModifierKt {
    /**
     * Returns m unchanged in this stub, while Compose's materialize runs the factories of composed
     * modifiers inside m.
     */
    public static Modifier materialize(Composer composer, Modifier m) {
        return m;
    }

    /**
     * Ignores factory and returns m in this stub, while Compose wraps factory in a modifier that
     * materialize later runs.
     */
    public static Modifier composed(Modifier m, Object factory) {
        return m;
    }

    public static long getKey(android.view.KeyEvent e) {
        return (long) e.getKeyCode() << 32;
    }

    public static ImmutableSortedMap buildSortedMap(java.util.Map children) {
        return new ImmutableSortedMap(children);
    }
}
