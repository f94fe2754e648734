// Stands in for a library JSON result listener.
package unnamed;

import org.json.JSONObject;

public interface Listener {
    void onSuccess(JSONObject json);

    void onError(String message);
}
