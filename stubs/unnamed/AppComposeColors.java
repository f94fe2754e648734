// Stand-in for app color constants in Compose form: packed ARGB in the high 32 bits.
package unnamed;

public final class AppComposeColors {
    public static final long Gray300 = 0xffe0e0e0L << 32, Gray400 = 0xffbdbdbdL << 32, Gray500 = 0xff9e9e9eL << 32;
}
