/*
 * Lookup table from mode ordinal to a case number from 1 to 7, sized to the number of modes.
 * Ordinals not listed stay 0.
 */
package unnamed;

public abstract class ModeOrdinalMap
{
    public static final int[] ordinalMap;
    
    static {
        ordinalMap = new int[ComposeUtils.getAllModes().length];
        // Each store has its own try, so a NoSuchFieldError skips only that entry and leaves it 0
        // while the rest still load. For example, ordinal 3 maps to 1.
        try {
            ModeOrdinalMap.ordinalMap[3] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            ModeOrdinalMap.ordinalMap[4] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            ModeOrdinalMap.ordinalMap[2] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            ModeOrdinalMap.ordinalMap[5] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            ModeOrdinalMap.ordinalMap[6] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            ModeOrdinalMap.ordinalMap[0] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            ModeOrdinalMap.ordinalMap[1] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
    }
}
