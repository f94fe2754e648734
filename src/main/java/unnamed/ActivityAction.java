/*
 * Finishes the held activity when the dialog reports a choice.
 */
package unnamed;

import android.app.Activity;

/** Kind 1: the survey-blocked dialog's "Regresar a casa" closes the survey screen. */
public final class ActivityAction implements DialogCallback {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onOptionSelected(int option) {
        // Every option closes the screen; the option value does not change the outcome.
        activity.finish();
    }
}
