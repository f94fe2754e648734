// Stand-in for Compose UI Key (renamed): packed key codes h, r, E, q (DPAD up, down, left, right) and a test.
package unnamed;

public final class ComposeKey {
    public static final int O = 0;
    public static final long h = 19L << 32, r = 20L << 32, E = 21L << 32, q = 22L << 32;

    public static boolean a(long key, long other) {
        return key == other;
    }
}
