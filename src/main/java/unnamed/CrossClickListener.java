/*
 * Tapping the cross dismisses the result dialog and finishes the survey screen behind it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;

/** The close cross of the survey result dialog: the dialog and the survey screen close. */
public final class CrossClickListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final AlertDialog dialog;
    public final int responseCode;
    public final SurveyDialogBinding binding;

    public CrossClickListener(WebViewActivity activity, AlertDialog dialog, int responseCode, SurveyDialogBinding binding) {
        this.activity = activity;
        this.dialog = dialog;
        this.responseCode = responseCode;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The dialog goes first so it is not still showing when its activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
