// Stand-in for Compose Material MotionSchemeKt: value gives the spec of a motion token.
package unnamed;

public final class MotionSchemeKt {
    /**
     * Ignores both the token and the composer and gives a fresh default spec, where Compose
     * Material returns the spec defined for that token.
     */
    public static AnimationSpec value(MotionSchemeKeyTokens token, Composer composer) {
        return new AnimationSpec();
    }
}
