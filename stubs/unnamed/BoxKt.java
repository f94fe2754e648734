// Stand-in for Compose Foundation BoxKt: the Box measure policy.
package unnamed;

public final class BoxKt {
    /**
     * Both arguments are ignored, while Compose's policy places children by the alignment.
     */
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy();
    }
}
