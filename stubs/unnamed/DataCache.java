// Stands in for a library in-memory JSON cache.
package unnamed;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataCache {
    public static final Map<String, JSONObject> entries = new ConcurrentHashMap<>();
}
