// Stand-in for Compose UI IntOffset arithmetic (renamed): x in the high 32 bits, y in the low.
package unnamed;

public final class IntOffsets {
    public static long add(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xffffffffL;
    }
}
