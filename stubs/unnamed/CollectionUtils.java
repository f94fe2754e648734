// Stand-in for Kotlin's collectionSizeOrDefault (renamed).
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOrDefault(Object iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
