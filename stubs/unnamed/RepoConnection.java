// Stands in for the Firebase RTDB PersistentConnection.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The RTDB persistent connection as the auth-token listener drives it. */
class RepoConnection {
    RepoLogger logger = (m, e) -> android.util.Log.d("PersistentConnection", m);
    String authToken;
    boolean connected;
    /**
     * Records messages in sent instead of sending them to the server.
     */
    final List<Object[]> sent = new ArrayList<>();
    boolean isConnected() { return connected; }
    void sendAuth(boolean restoreState) { sent.add(new Object[] {"auth", authToken}); }
    void sendAction(String action, boolean restore, Map data, Object onComplete) { sent.add(new Object[] {action, data}); }
}
