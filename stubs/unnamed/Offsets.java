// Stand-in for Compose UI Offset value-class helpers (renamed): x and y floats packed high and low.
package unnamed;

public final class Offsets {
    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    /**
     * Prints the full floats and never Offset.Unspecified, while Compose rounds x and y to one
     * decimal and names the unspecified value.
     */
    public static String format(long v) {
        return "Offset(" + Float.intBitsToFloat((int) (v >> 32)) + ", " + Float.intBitsToFloat((int) v) + ')';
    }
}
