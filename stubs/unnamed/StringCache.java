// Stands in for a small LRU string cache keyed by value (Utils.stringCache).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringCache<K> extends LinkedHashMap<K, String> {
    public final int maxSize;

    public StringCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, String> eldest) { return size() > maxSize; }
}
