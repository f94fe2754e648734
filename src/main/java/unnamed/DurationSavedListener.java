/*
 * Success listener for the visit-duration write; it logs the screen name and the elapsed time in
 * milliseconds.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/** Success of the screen-visit duration write. */
public final class DurationSavedListener implements OnSuccessListener {
    public final SessionManager manager;
    public final long duration;
    public final String visitId;
    public final String screenName;
    public final int kind;

    public DurationSavedListener(SessionManager manager, long duration, String visitId, String screenName, int kind) {
        this.manager = manager;
        this.duration = duration;
        this.visitId = visitId;
        this.screenName = screenName;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Only screenName and duration reach the log and the result object is ignored, giving for
        // example "Screen visit ended: Home (1200 ms)".
        Log.d("SessionManager", "Screen visit ended: " + screenName + " (" + duration + " ms)");
    }
}
