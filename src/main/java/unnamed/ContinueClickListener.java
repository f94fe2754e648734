/*
 * Closes the survey result dialog, then asks AppUtils for the survey after the current offer and
 * opens it from this screen, or finishes when none is left.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

/**
 * "Continue" of the survey result dialog: closes it and opens the next best survey in place of
 * this one, or returns when there is none.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final boolean surveyCompleted;
    public final AlertDialog dialog;

    public ContinueClickListener(WebViewActivity activity, boolean surveyCompleted, AlertDialog dialog) {
        this.activity = activity;
        this.surveyCompleted = surveyCompleted;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before any finish, so no shown dialog stays attached to a
        // finished activity.
        dialog.dismiss();
        RewardOffer next = AppUtils.findNextSurveyOffer(activity.rewardOffer);
        if (next == null) {
            activity.finish();
            return;
        }
        // The success-popup placement records where this survey was opened from; the other flags
        // are the same on every continue.
        AppUtils.openSurvey(activity, next, false, false, false, true, null, Constants.SURVEY_PLACEMENT_SURVEY_SUCCESS_POPUP);
    }
}
