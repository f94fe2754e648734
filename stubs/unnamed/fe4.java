// Stand-in for Compose Foundation RoundedCornerShapeKt (renamed): a is the 50% shape, a(dp) a shape of that radius.
package unnamed;

public final class fe4 {
    public static final ee4 a = a(50.0f);

    public static ee4 a(float r) {
        wo3 c = new wo3(r);
        return new ee4(c, c, c, c);
    }
}
