// Stands in for ZXing DataMatrix encoder parts named by ModeEncoder (EncoderContext, SymbolInfo, C40Encoder base).
package unnamed;

/** EncoderContext: the message, read position and the codewords written so far. */
final class DecodeState {
    static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};
    final String input;
    final StringBuilder codewords = new StringBuilder();
    final SymbolCapacity symbol = new SymbolCapacity();
    int position;
    int offset;
    int pending = -1;
    DecodeState(String input) { this.input = input; }
    boolean hasMore() { return position < input.length() - offset; }
    char nextChar() { return input.charAt(position); }
    void addChar(char c) { codewords.append(c); }

    /** updateSymbolInfo: the smallest symbol holding len codewords. */
    void setCodewordLength(int len) {
        for (int capacity : CAPACITIES) {
            if (capacity >= len) {
                symbol.capacity = capacity;
                return;
            }
        }
        // Where no listed capacity fits, the capacity just becomes len; ZXing's symbol lookup
        // throws IllegalArgumentException instead.
        symbol.capacity = len;
    }
}

final class SymbolCapacity { int capacity; }

/** C40Encoder: three values per codeword pair; subclasses map the characters. */
abstract class EncoderBase {
    final int size;
    EncoderBase(int size) { this.size = size; }
    int getMaxCodewords() { return 1; }
    abstract int encodeChar(char c, StringBuilder sb);

    void encode(DecodeState state) {
        StringBuilder sb = new StringBuilder();
        while (state.hasMore()) {
            char c = state.nextChar();
            state.position++;
            encodeChar(c, sb);
            if (sb.length() % 3 == 0) flush(state, sb);
        }
        finish(state, sb);
    }

    /** handleEOD: writes the whole triplets left and pads a partial one with shift values. */
    void finish(DecodeState state, StringBuilder sb) {
        while (sb.length() >= 3) flush(state, sb);
        // A single leftover value is padded with two shift values here, whereas ZXing's C40
        // end-of-data handling leaves that character for ASCII or throws.
        if (sb.length() > 0) {
            while (sb.length() < 3) sb.append('\0');
            flush(state, sb);
        }
        state.setCodewordLength(state.codewords.length());
        state.pending = 0;
    }

    /** writeNextTriplet: 1600*c1 + 40*c2 + c3 + 1 as two codewords. */
    static void flush(DecodeState state, StringBuilder sb) {
        int v = 1600 * sb.charAt(0) + 40 * sb.charAt(1) + sb.charAt(2) + 1;
        state.addChar((char) (v / 256));
        state.addChar((char) (v % 256));
        sb.delete(0, 3);
    }
}

/** GenericGF: exp/log tables of GF(size) built from the primitive polynomial. */
final class GaloisField {
    final int[] expTable, logTable;
    final int size, generatorBase;
    final GaloisPolynomial zero;

    GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) x = (x ^ primitive) & (size - 1);
        }
        for (int i = 0; i < size - 1; i++) logTable[expTable[i]] = i;
        zero = new GaloisPolynomial(this, new int[] {0});
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}

/** GenericGFPoly: coefficients from the highest degree down. */
final class GaloisPolynomial {
    final GaloisField field;
    final int[] coefficients;

    GaloisPolynomial(GaloisField field, int[] coefficients) {
        // An empty array is kept here, giving degree -1, where ZXing's GenericGFPoly throws
        // IllegalArgumentException.
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) first++;
        this.field = field;
        this.coefficients = first == 0 ? coefficients : java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    int getDegree() { return coefficients.length - 1; }

    GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        // No check that both polynomials share one field, unlike ZXing, which throws.
        if (coefficients[0] == 0) return other;
        if (other.coefficients[0] == 0) return this;
        int[] small = coefficients, large = other.coefficients;
        if (small.length > large.length) {
            small = other.coefficients;
            large = coefficients;
        }
        int[] sum = new int[large.length];
        int diff = large.length - small.length;
        System.arraycopy(large, 0, sum, 0, diff);
        for (int i = diff; i < large.length; i++) sum[i] = small[i - diff] ^ large[i];
        return new GaloisPolynomial(field, sum);
    }
}
