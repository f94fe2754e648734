// Stand-in for app color constants in Compose form (renamed): packed ARGB in the high 32 bits.
package unnamed;

public final class AppComposeColors {
    public static final long a = 0xffe0e0e0L << 32, b = 0xffbdbdbdL << 32, c = 0xff9e9e9eL << 32;
}
