/*
 * Failure listener that logs a failed write together with its kind number.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed database write (2: sign-up notification, 4: screen-visit duration). */
public final class FailureLogger implements OnFailureListener {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // The kind goes into the message, as in "write failed (4)", and the exception is attached
        // so its stack trace is logged.
        Log.e("FailureLogger", "write failed (" + kind + ")", e);
    }
}
