// Stand-in for renamed Compose helpers: i collectIsFocusedAsState, C updateTransition (jumping to the target), l a
// transition's animated value (its target), w/y node lookups.
package unnamed;

public final class lx5 {
    public static wy4 i(m83 source, xx1 composer, int changed) {
        return new l93(Boolean.FALSE);
    }

    public static qf5 C(Object target, String label, xx1 composer, int changed) {
        Object v = composer.L();
        if (v == wi0.a) {
            v = new qf5(target);
            composer.g0(v);
        }
        qf5 t = (qf5) v;
        t.current = t.d.value;
        t.d.setValue(target);
        return t;
    }

    public static lf5 l(qf5 transition, Object initial, Object target, yx4 spec, ih5 converter, xx1 composer, int changed) {
        return new lf5(target);
    }

    public static rd3 w(Object node, int kind) {
        return new rd3();
    }

    public static jn4 y(jn4 node) {
        return node;
    }
}
