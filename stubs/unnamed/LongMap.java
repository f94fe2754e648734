// Stands in for Compose LongSparseArray of pointers.
package unnamed;

import java.util.HashMap;

/** Compose's LongSparseArray-like map of pointer id to value. */
final class LongMap {
    final HashMap<Long, Object> map = new HashMap<>();
    LongMap(int capacity) {}
    LongMap(Object unused) {}
    Object get(long key) { return map.get(key); }
    void set(Object value, long key) { map.put(key, value); }
    void remove(long key) { map.remove(key); }
}
