// Stands in for Compose TextUnitKt (renamed): pack.
package unnamed;

public final class TextUnitKt {

    /** A Compose TextUnit: unit type in bits 32..39, the float's bits below. */
    public static long pack(float value, long unitType) { return unitType | Float.floatToRawIntBits(value) & 0xffffffffL; }
}
