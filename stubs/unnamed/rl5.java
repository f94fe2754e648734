// Stand-in for Compose Material MotionSchemeKt (renamed): t0 gives the spec of a motion token.
package unnamed;

public final class rl5 {
    public static yx4 t0(r63 token, xx1 composer) {
        return new yx4();
    }
}
