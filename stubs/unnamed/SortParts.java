// Stands in for the typed-value parts of the unresolved library's canonical comparator (SortKeyComparator).
package unnamed;

import java.util.List;

/** One typed value; group tells which getter holds it (1 bool, 2 long, 3 bytes, 4 array, 5 null, 6 double). */
class SortItem {
    public int group;
    public boolean flag;
    public long timestamp;
    public PackedKey key;
    public List<SortItem> children;
    public boolean marker;
    public double value;
    boolean getFlag() { return flag; }
    long getTimestamp() { return timestamp; }
    PackedKey getKey() { return key; }
    List<SortItem> getChildren() { return children; }
    boolean getMarker() { return marker; }
    double getValue() { return value; }
}

final class PackedKey {
    public final byte[] parts;
    PackedKey(byte[] parts) { this.parts = parts; }
    byte part(int i) { return parts[i]; }
    static int toUnsignedInt(byte b) { return b & 0xFF; }
}

final class ValueAccessException extends RuntimeException {}

final class HashMixer {
    static int mix(int a, int b, int c, int d) { return ((a * 31 + b) * 31 + c) * 31 + d; }
}
