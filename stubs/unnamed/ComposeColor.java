// Stand-in for Compose UI Color (renamed): packed colors b (black), c (transparent), e (white), i (unspecified).
package unnamed;

public class ComposeColor {
    public static final long b = 0xff000000L << 32, c = 0L, e = 0xffffffffL << 32, i = 16L;
    public final long a;

    public ComposeColor(long a) {
        this.a = a;
    }

    public static boolean c(long x, long y) {
        return x == y;
    }

    public static ComposeColorSpace f(long color) {
        return ComposeColorSpace.a;
    }
}
