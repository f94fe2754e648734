// Stand-in for Compose UI IntSize holder: packedValue packs width (high 32 bits) and height.
package unnamed;

public class IntSize {
    public static final IntSize Zero = new IntSize(0L);
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
