/*
 * Both helpers post to the activity's UI thread, so background callers can update views or show
 * toasts.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

/** Small UI-thread helpers of the log-in check. */
public final class ContextUtils {
    public static void runTask(Activity activity, Runnable task) {
        activity.runOnUiThread(task);
    }

    public static void superToast(Activity activity, String message) {
        // runOnUiThread runs the toast at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
