// Stand-in for Compose Foundation RoundedCornerShapeKt (renamed): a is the 50% shape, a(dp) a shape of that radius.
package unnamed;

public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape a = a(50.0f);

    public static RoundedCornerShape a(float r) {
        CornerSize c = new CornerSize(r);
        return new RoundedCornerShape(c, c, c, c);
    }
}
