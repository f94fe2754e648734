// Stands in for Compose TextUnitKt (renamed): pack, getSp.
package unnamed;

public final class TextUnitKt {

    /** A Compose TextUnit: unit type in bits 32..39, the float's bits below. */
    public static long pack(float value, long unitType) { return unitType | Float.floatToRawIntBits(value) & 0xffffffffL; }

    /** A TextUnit of sp: unit type 1 in bits 32..39, the float's bits below. */
    public static long getSp(int sp) {
        return 4294967296L | Float.floatToRawIntBits((float) sp) & 0xffffffffL;
    }
}
