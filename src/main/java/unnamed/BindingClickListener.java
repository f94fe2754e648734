/*
 * Passes the click to the dialog's close cross via performClick, so both controls run that cross's
 * own listener and the closing steps stay in one place.
 */
package unnamed;

import android.view.View;

/** The "close" text of the survey result dialog (kind 1) does what its close cross does. */
public final class BindingClickListener implements View.OnClickListener {
    public final SurveyDialogBinding binding;
    public final int kind;

    public BindingClickListener(SurveyDialogBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        binding.rlCrossBtn.performClick();
    }
}
