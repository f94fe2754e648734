// Stand-in for a Compose runtime persistent hash map builder (renamed): a map with its entry count.
package unnamed;

import java.util.LinkedHashMap;

public class IndexedHashMap extends LinkedHashMap<Object, Object> {
    public int entryCount;

    @Override
    public Object put(Object k, Object v) {
        Object r = super.put(k, v);
        entryCount = size();
        return r;
    }

    @Override
    public Object remove(Object k) {
        Object r = super.remove(k);
        entryCount = size();
        return r;
    }

    @Override
    public boolean remove(Object k, Object v) {
        boolean r = super.remove(k, v);
        entryCount = size();
        return r;
    }

    @Override
    public void clear() {
        super.clear();
        entryCount = 0;
    }
}
