// Stands in for Google Mobile Ads' logging helper.
package unnamed;

import android.util.Log;

public final class AdLog {
    public static final int LOG_LEVEL = Log.WARN;
    public static void logError(String message, Throwable e) { Log.e("Ads", message, e); }
    public static void logWarning(String message) { Log.w("Ads", message); }
    public static void warn(String message) { Log.w("Ads", message); }
    public static void d(String message) { Log.d("Ads", message); }
}
