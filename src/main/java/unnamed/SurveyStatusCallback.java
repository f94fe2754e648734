/*
 * Handles the reply to the survey callback request. The body is parsed on the network thread. A
 * refused or unreadable reply is routed through onFailure, so both error paths share one
 * toast-and-close step. On success, the UI thread settles the credited amount, records whether the
 * survey ended as completed, and requests the pop-up reward when the survey came from the in-app
 * pop-up. It then passes the outcome code and amount to refreshUnifiedSurveys.
 */
package unnamed;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of the survey callback url (the server credits the reward). When the server credited it,
 * on the main thread the first survey bonus is added to the amount it paid, the termination
 * counters are updated and the survey lists are refreshed, which ends in the result dialog. A
 * refused answer (a transaction already processed) or a failed call credits nothing: an error
 * shows and the survey screen closes.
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
        JSONObject answer;
        // try-with-resources closes the response here. A null body throws inside the try and, like
        // bad JSON, leaves an empty object, which then fails the success check.
        try (Response r = response) {
            answer = new JSONObject(r.body().string());
        } catch (Exception e) {
            answer = new JSONObject();
        }
        if (!response.isSuccessful() || !answer.optBoolean("success")) {
            onFailure(call, null);
            return;
        }
        // The server's amount wins. The amount chosen by the web view client is only the fallback;
        // for example, a reply without "amount" credits the local figure.
        double paid = answer.optDouble("amount", amount);
        activity.runOnUiThread(() -> {
            boolean completed = code == Constants.SURVEY_COMPLETED;
            // Only a completed survey goes through grantFirstSurveyBonus, with the offer's bonus
            // points. Other outcomes credit exactly what was paid.
            double credited = completed ? activity.grantFirstSurveyBonus(paid, activity.rewardOffer.getBonusPoint()) : paid;
            activity.recordSurveyTermination(completed);
            if (completed && Boolean.TRUE.equals(activity.isFromInAppPopUp)) activity.requestInAppPopUpReward();
            activity.refreshUnifiedSurveys(code, credited);
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> {
            AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
            activity.finish();
        });
    }
}
