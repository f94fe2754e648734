// Stands in for the Crashlytics log/recordException calls; entries are logged and kept with the diagnostics logs.
package unnamed;

import android.util.Log;

public final class CrashReporter {
    public static void log(String message) {
        Log.w("CrashReporter", message);
        AppDiagnostics.logs.add(message);
    }

    public static void recordException(Throwable throwable) {
        ErrorReporter.report(throwable);
    }
}
