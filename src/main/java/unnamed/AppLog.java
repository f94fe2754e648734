/*
 * Sends debug messages to logcat under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The app's debug log (tag "SuperPuntos"). */
public final class AppLog {
    public static void log(String message) {
        Log.d("SuperPuntos", message);
    }
}
