// Stands in for a merged helper: Crashlytics' non-fatal report, library throw helpers, and the runnable that hands an error message to a callback.
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class ErrorReporter implements Runnable {
    public final ErrorCallback callback;
    public final String message;
    public final int kind;

    public ErrorReporter(ErrorCallback callback, String message, int kind) {
        this.callback = callback;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onError(message);
    }

    /** Records a non-fatal error; here it is logged and kept with the Crashlytics logs. */
    public static void report(Throwable throwable) {
        Log.e("ErrorReporter", "Non-fatal", throwable);
        AppDiagnostics.logs.add(String.valueOf(throwable));
    }

    /** A view binding's missing required view. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void reportFormatted(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(Locale.ROOT, format, args));
    }
}
