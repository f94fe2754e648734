/*
 * Picks its action by kind when run: 10 dismisses the progress dialog, and every other kind, not
 * only 12, just logs.
 */
package unnamed;

import android.util.Log;

/** Follow-ups: 10 closes the loader after a failed consent event; 12 logs the saved referral info. */
public final class RunnableCallback implements Runnable {
    public final int kind;

    public RunnableCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            DialogUtils.dismissProgressDialog();
        } else {
            Log.d("AppUtils", "referral info saved");
        }
    }
}
