// Stands in for the Firebase Realtime Database ImmutableSortedMap: a sorted map whose changes return copies.
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class TreeNodeMap {
    private final TreeMap<Object, Object> map;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TreeNodeMap(Comparator comparator) {
        this.map = new TreeMap<>(comparator);
    }

    private TreeNodeMap(TreeMap<Object, Object> map) {
        this.map = map;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Iterator<Map.Entry> iterator() {
        // This is the TreeMap's own iterator, so its remove() changes this map in place, whereas
        // Firebase's ImmutableSortedMap iterator throws on remove.
        return (Iterator) map.entrySet().iterator();
    }

    /** A copy holding value under key. */
    public TreeNodeMap set(Object value, Object key) {
        TreeMap<Object, Object> m = new TreeMap<>(map);
        m.put(key, value);
        return new TreeNodeMap(m);
    }

    /** A copy without key. */
    public TreeNodeMap remove(Object key) {
        TreeMap<Object, Object> m = new TreeMap<>(map);
        m.remove(key);
        return new TreeNodeMap(m);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TreeNodeMap && ((TreeNodeMap) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
