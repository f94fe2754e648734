// Stand-in for Compose UI Key: packed DPAD key codes and a test.
package unnamed;

public final class ComposeKey {
    public static final int Companion = 0;
    public static final long DirectionUp = 19L << 32, DirectionDown = 20L << 32, DirectionLeft = 21L << 32, DirectionRight = 22L << 32;

    public static boolean equalsImpl(long key, long other) {
        return key == other;
    }
}
