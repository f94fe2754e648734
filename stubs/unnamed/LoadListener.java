// Stands in for the app's load-done callback (SwitchingCallback onError/onLoaded).
package unnamed;

import java.util.ArrayList;

/** The app's pending step, run when a load ends either way. */
interface LoadListener {
    void onError(String message);
    void onLoaded(String message, ArrayList data);
}
