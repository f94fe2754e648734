// Stand-in for Compose Foundation RoundedCornerShapeKt: CircleShape is the 50% shape, RoundedCornerShape(dp) a shape of that radius.
package unnamed;

public final class RoundedCornerShapeKt {
    /**
     * A 50 dp corner radius here, not Compose's 50 percent.
     */
    public static final RoundedCornerShape CircleShape = RoundedCornerShape(50.0f);

    public static RoundedCornerShape RoundedCornerShape(float r) {
        CornerSize c = new CornerSize(r);
        return new RoundedCornerShape(c, c, c, c);
    }
}
