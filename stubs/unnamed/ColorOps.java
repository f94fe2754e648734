// Stand-in for Compose UI Color value-class helpers (renamed).
package unnamed;

public final class ColorOps {
    public static final int MARKER = 0;

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }
}
