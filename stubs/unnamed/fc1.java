// Stand-in for Kotlin EmptyMap (renamed): a is the empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class fc1 {
    public static final Map a = Collections.emptyMap();
}
