/*
 * Dismisses the given dialog, then finishes the given activity; kind is stored but never read.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/** Kind 23: leaving a survey from its exit dialog closes the dialog and the survey screen. */
public final class LeaveSurveyRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public LeaveSurveyRunnable(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is closed before the activity finishes, so it is not left attached to a
        // finishing activity.
        dialog.dismiss();
        activity.finish();
    }
}
