// Stand-in for Compose Foundation BoxKt (renamed): d gives the Box measure policy.
package unnamed;

public final class BoxKt {
    public static BoxMeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy();
    }
}
