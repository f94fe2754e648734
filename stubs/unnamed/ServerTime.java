// Stands in for the Firebase Realtime Database ServerValue: the placeholder a write turns into the current time.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ServerTime {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
