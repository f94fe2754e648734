// Stands in for Kotlin's hashMapOf(pair) as the push service calls it.
package unnamed;

import java.util.HashMap;

public final class CollectionHelpers {
    public static HashMap<String, Object> hashMapOf(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
