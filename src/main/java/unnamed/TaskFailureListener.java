/*
 * Failure listener that only logs the exception under the NotificationManager tag. The failure
 * goes no further, and kind does not change the message.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed database write (kind 2: the first-survey notification). */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("NotificationManager", "Error adding notification", e);
    }
}
