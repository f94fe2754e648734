/*
 * Runs one of two profile-survey steps, chosen by kind. Kind 1 scrolls the question area to the
 * top. Any other kind, not only 0, goes to onComplete. onComplete checks the active version held
 * in Constants and stores it on the activity. It then starts a one-time read of that version's
 * questions under the user's country, handing the result to a TimestampCallback of kind 3.
 */
package unnamed;

import android.widget.ScrollView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

/**
 * Profile-survey steps. Kind 0: once the active version is known, its questions are read
 * (TimestampCallback 3). Kind 1: the question area scrolls back to the top.
 */
public final class ViewRunnable implements Runnable, VersionEntry {
    public final ActivityProfilerSurveyVersioning activity;
    public final int kind;

    public ViewRunnable(ActivityProfilerSurveyVersioning activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ScrollView) activity.binding.scrollView).scrollTo(0, 0);
            return;
        }
        onComplete();
    }

    @Override
    public void onComplete() {
        String version = Constants.ACTIVE_PROFILE_SURVEY_VERSION;
        // A missing or empty version, or an activity already finishing, closes the screen with an
        // error toast. In that case surveyVersion is left unchanged and no read is started.
        if (version == null || version.isEmpty() || activity.isFinishing()) {
            AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
            activity.finish();
            return;
        }
        activity.surveyVersion = version;
        AppUtils.profileQuestionnaireRef(AppUtils.getCountryName(activity)).child("versions").child(version)
                .child("questions").readOnce(new TimestampCallback(3, activity, null));
    }
}
