// Stand-in for Compose Material MotionSchemeKt (renamed): t0 gives the spec of a motion token.
package unnamed;

public final class MotionSchemeKt {
    public static AnimationSpec t0(MotionSchemeKeyTokens token, Composer composer) {
        return new AnimationSpec();
    }
}
