// Stand-in for Realtime Database ImmutableSortedMap (renamed): children by key, in key order.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class f92 extends TreeMap<Object, Object> {
    public f92(Map<?, ?> children) {
        super(children);
    }
}
