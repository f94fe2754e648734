package unnamed;

import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the survey callback url (the server credits the reward). On the main thread the first
 * survey bonus is added, the termination counters are updated and the survey lists are refreshed,
 * which ends in the result dialog. A failed call shows the dialog at once.
 */
public final class SurveyStatusCallback implements Callback {
    public final WebViewActivity activity;
    public final double amount;
    public final int code;

    public SurveyStatusCallback(WebViewActivity activity, double amount, int code) {
        this.activity = activity;
        this.amount = amount;
        this.code = code;
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
        activity.runOnUiThread(() -> {
            boolean completed = code == Constants.SURVEY_COMPLETED;
            double credited = completed ? activity.grantFirstSurveyBonus(amount, activity.rewardOffer.getBonusPoint()) : amount;
            activity.recordSurveyTermination(completed);
            if (completed && Boolean.TRUE.equals(activity.isFromInAppPopUp)) activity.requestInAppPopUpReward();
            activity.refreshUnifiedSurveys(code, credited);
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> activity.showSurveyResultDialog(code, amount));
    }
}
