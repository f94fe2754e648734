/*
 * Static helpers: hasUsageAccess asks AppOpsManager about this app's own uid and package name, and
 * startBackgroundTask writes one debug line. INSTANCE is a shared object.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

/**
 * Wrapper of the usage-data ("Dinero facil") collection. Access is the system's usage-stats
 * permission; the collecting SDK itself is not part of this build, so starting it only logs.
 */
public class UsageCollector {
    public static final UsageCollector INSTANCE = new UsageCollector();

    /** True when the user granted usage access (AppOps GET_USAGE_STATS allowed for this app). */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // A missing AppOps service is treated as no access.
        if (ops == null) return false;
        int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all return false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static void startBackgroundTask(Context context) {
        Log.d("UsageCollector", "usage collection requested");
    }
}
