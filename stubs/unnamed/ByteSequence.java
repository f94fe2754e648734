// Stands in for an immutable byte string (Okio/protobuf ByteString) under its renamed name.
package unnamed;

import java.util.Arrays;

public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    final byte[] bytes;

    ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyOf(byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSequence && Arrays.equals(((ByteSequence) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
        // Matches Okio's content hash; protobuf's ByteString hashes its bytes differently.
        return Arrays.hashCode(bytes);
    }
}
