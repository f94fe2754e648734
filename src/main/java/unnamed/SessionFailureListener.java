/*
 * Logs the exception under the SessionManager tag and does nothing else: no retry, and the held
 * manager is not told.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure of the session end_time write. */
public final class SessionFailureListener implements OnFailureListener {
    public final SessionManager manager;
    public final int kind;

    public SessionFailureListener(SessionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("SessionManager", "Failed to end session", e);
    }
}
