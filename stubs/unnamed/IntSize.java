// Stand-in for Compose UI IntSize holder (renamed): a packs width (high 32 bits) and height; c is zero.
package unnamed;

public class IntSize {
    public static final IntSize c = new IntSize(0L);
    public final long a;

    public IntSize(long a) {
        this.a = a;
    }
}
