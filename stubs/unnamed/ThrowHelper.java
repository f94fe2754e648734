// Stand-in for small renamed helpers merged under one name: a throw helper (fail) and Compose's Color packing (pack).
package unnamed;

public final class ThrowHelper {
    public static void fail() {
        throw new IllegalStateException();
    }

    /** A Compose color in a non-sRGB space: r, g, b as 16-bit values (each float's top bits), alpha in 10 bits, space id. */
    public static long pack(float r, float g, float b, float alpha, ColorSpace space) {
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023.0f + 0.5f);
        // Compose packs each channel as a half-precision Float16; the top 16 bits of a 32-bit
        // float are a different 16-bit format, so values packed here differ.
        return topBits(r) << 48 | topBits(g) << 32 | topBits(b) << 16 | a << 6 | space.id & 0x3f;
    }

    static long topBits(float v) {
        return Float.floatToRawIntBits(v) >>> 16 & 0xffffL;
    }

    /**
     * Reads a float at start (before end): the index after it in the high 32 bits and its bits in
     * the low 32; NaN bits when no number starts there.
     */
    public static long parseFloat(int start, int end, String s) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        int digits = 0;
        for (; i < end && Character.isDigit(s.charAt(i)); i++) digits++;
        if (i < end && s.charAt(i) == '.') {
            for (i++; i < end && Character.isDigit(s.charAt(i)); i++) digits++;
        }
        if (digits == 0) return (long) start << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
        if (i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) j++;
            int k = j;
            while (k < end && Character.isDigit(s.charAt(k))) k++;
            if (k > j) i = k;
        }
        float value = Float.parseFloat(s.substring(start, i));
        return (long) i << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
