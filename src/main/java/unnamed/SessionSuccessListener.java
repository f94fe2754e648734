/*
 * Logs that the session ended once the write succeeds; the task's result object is ignored and the
 * manager is not touched.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success of the session end_time write. */
public final class SessionSuccessListener implements OnSuccessListener {
    public final SessionManager manager;
    public final int kind;

    public SessionSuccessListener(SessionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("SessionManager", "Session ended");
    }
}
