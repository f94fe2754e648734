// Stand-in for Compose UI Color: packed colors Black, Transparent, White and Unspecified.
package unnamed;

public class ComposeColor {
    public static final long Black = 0xff000000L << 32, Transparent = 0L, White = 0xffffffffL << 32, Unspecified = 16L;
    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    public static boolean equalsImpl(long x, long y) {
        return x == y;
    }

    public static ComposeColorSpace getColorSpace(long color) {
        // Always Srgb in this stub, unlike Compose, which reads the color space packed into the
        // color.
        return ComposeColorSpace.Srgb;
    }
}
