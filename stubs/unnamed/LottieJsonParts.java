// Stands in for the Okio Buffer, JSON escape table and JsonReader.Options factory that Lottie's option-name encoding (DataHolder.escapeStrings) uses.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A byte buffer written at the end and read from the front. */
final class DataBuffer {
    byte[] data = new byte[0];
    long size;

    void writeByte(int b) {
        append(new byte[]{(byte) b});
    }

    void writeText(String text) {
        append(text.getBytes(StandardCharsets.UTF_8));
    }

    void writeRange(int start, int end, String text) {
        writeText(text.substring(start, end));
    }

    byte readByte() {
        // An empty buffer throws ArrayIndexOutOfBoundsException here, while Okio throws
        // EOFException.
        byte b = data[0];
        data = java.util.Arrays.copyOfRange(data, 1, data.length);
        size--;
        return b;
    }

    ByteSequence readBytes(long count) {
        // A count above size throws IllegalArgumentException here, while Okio throws EOFException.
        byte[] out = java.util.Arrays.copyOf(data, (int) count);
        data = java.util.Arrays.copyOfRange(data, (int) count, data.length);
        size -= count;
        return ByteSequence.copyOf(out);
    }

    private void append(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, 0, data.length);
        out.write(bytes, 0, bytes.length);
        data = out.toByteArray();
        size = data.length;
    }
}

/** JSON string escapes for ASCII: control characters, quote and backslash. */
final class JsonEscapes {
    static final String[] REPLACEMENTS = new String[128];

    static {
        for (int i = 0; i < 32; i++) REPLACEMENTS[i] = String.format("\\u%04x", i);
        REPLACEMENTS['"'] = "\\\"";
        REPLACEMENTS['\\'] = "\\\\";
        REPLACEMENTS['\t'] = "\\t";
        REPLACEMENTS['\b'] = "\\b";
        REPLACEMENTS['\n'] = "\\n";
        REPLACEMENTS['\r'] = "\\r";
        REPLACEMENTS['\f'] = "\\f";
    }
}

/** Okio Options over the encoded names. */
final class ByteOptions {
    final ByteSequence[] names;

    ByteOptions(ByteSequence[] names) {
        this.names = names;
    }

    static ByteOptions of(ByteSequence[] names) {
        // Keeps the names as given, without Okio's trie or its check that rejects empty and
        // duplicate names.
        return new ByteOptions(names);
    }
}
