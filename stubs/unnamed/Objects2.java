// Stands in for Kotlin's Intrinsics equality helpers.
package unnamed;

public final class Objects2 {
    public static boolean areEqual(Object a, Object b) { return a == null ? b == null : a.equals(b); }
    public static boolean equal(Object a, Object b) { return areEqual(a, b); }

    /** A Compose TextUnit: unit type in bits 32..39, the float's bits below. */
    public static long pack(float value, long unitType) { return unitType | Float.floatToRawIntBits(value) & 0xffffffffL; }
}
