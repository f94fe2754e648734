// Stands in for small library loggers: WorkManager's Logger tag helper and the Firebase/Facebook static log calls.
package unnamed;

import android.util.Log;

public final class Logger {
    /**
     * Never shortens the tag, while WorkManager cuts it to fit Android's 23-character tag limit.
     */
    public static String createTag(String tag) { return "WM-" + tag; }
    public static void error(String message) { Log.e("Logger", message); }
    public static void warn(String message) { Log.w("Logger", message); }
}
