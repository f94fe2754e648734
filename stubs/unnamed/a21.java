// Stand-in for Compose UI IntSize holder (renamed): a packs width (high 32 bits) and height; c is zero.
package unnamed;

public class a21 {
    public static final a21 c = new a21(0L);
    public final long a;

    public a21(long a) {
        this.a = a;
    }
}
