// Stands in for the Crashlytics calls App makes (user id, logs); kept in memory, nothing is uploaded.
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppDiagnostics {
    public static final Object LOCK = new Object();
    public static volatile String userId;
    public static volatile boolean initialized;
    public static final List<String> logs = new CopyOnWriteArrayList<>();

    public static void setUserId(String id) {
        userId = id;
    }

    public static void initialize() {
        initialized = true;
    }

    /**
     * Also writes to logcat, which Crashlytics' log does not.
     */
    public static void log(String message) {
        logs.add(message);
        Log.d("AppDiagnostics", message);
    }
}
