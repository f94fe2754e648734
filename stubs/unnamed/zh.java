// Stand-in for Compose runtime ComposableLambdaKt (renamed): q is rememberComposableLambda.
package unnamed;

public final class zh {
    /** The remembered lambda of this place, its block replaced by the one of this run. */
    public static wh0 q(int key, Object block, xx1 composer) {
        Object v = composer.L();
        if (v == wi0.a) {
            v = new wh0(key, true, block);
            composer.g0(v);
        }
        ((wh0) v).block = block;
        return (wh0) v;
    }
}
