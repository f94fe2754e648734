// Stand-in for Realtime Database ImmutableSortedMap (renamed): children by key, in key order.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Mutable and sorted by the keys' natural order, while the database class is immutable and takes a
 * comparator.
 */
public class ImmutableSortedMap extends TreeMap<Object, Object> {
    public ImmutableSortedMap(Map<?, ?> children) {
        super(children);
    }
}
