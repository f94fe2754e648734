/*
 * Packs a text size into one long, with the float's bits in the low 32 bits and a unit index in
 * bits 32 to 39, decoded by the static helpers.
 */
package unnamed;

public final class TextUnit {
    public static final long unspecifiedValue;
    public final long packedValue;
    public static final UnitType[] unitTypes;

    static {
        UnitType[] types;
        // Index 0 is unspecified, 1 is sp, 2 is em; each type constant is its index shifted left
        // by 32, e.g. 2 << 32 = 8589934592.
        types = new UnitType[3];
        types[0] = new UnitType(0L);
        types[1] = new UnitType(4294967296L);
        types[2] = new UnitType(8589934592L);
        unitTypes = types;
        // Unspecified is NaN with unit index 0.
        unspecifiedValue = TextUnitKt.pack(Float.NaN, 0L);
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing raw bits makes two NaN sizes with identical bits equal, unlike a float
        // comparison.
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long value = this.packedValue;
        return Long.hashCode(value);
    }

    /**
     * Example: 0x141800000 has unit index 1 and low bits 0x41800000, which is 16.0f, giving
     * "16.0.sp".
     */
    public static String describe(long value) {
        long unitType = getUnitType(value);
        if (UnitType.areEqual(unitType, 0L)) {
            return "Unspecified";
        }
        if (UnitType.areEqual(unitType, 4294967296L)) {
            return getValue(value) + ".sp";
        }
        if (UnitType.areEqual(unitType, 8589934592L)) {
            return getValue(value) + ".em";
        }
        return "Invalid";
    }

    // The unit type is stored in bits 32..39 of the packed value
    public static final long getUnitType(long value) {
        // An index above 2 throws ArrayIndexOutOfBoundsException here.
        return unitTypes[(int) ((value & 0xFF00000000L) >>> 32)].type;
    }

    // The float value is stored in the low 32 bits of the packed value
    public static final float getValue(long value) {
        return Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        return describe(value);
    }

    public static final boolean areEqual(long value, long other) {
        return value == other;
    }
}
