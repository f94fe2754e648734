// Stand-in for Compose Foundation BoxKt (renamed): d gives the Box measure policy.
package unnamed;

public final class n20 {
    public static j13 d(Object alignment, boolean propagateMinConstraints) {
        return new j13();
    }
}
