// Stands in for the Firebase Realtime Database ServerValue.TIMESTAMP, under the names the app's code uses.
package unnamed;

import java.util.Map;

public final class EmptyMapHolder {
    public static final Map<String, String> SERVER_TIMESTAMP = ServerTime.TIMESTAMP;
    public static final Map<String, String> value = ServerTime.TIMESTAMP;
    public static final Map<String, String> EMPTY = ServerTime.TIMESTAMP;
}
