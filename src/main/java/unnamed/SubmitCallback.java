/*
 * Handles the server reply to the profile survey submission: the body is parsed on the network
 * thread and the outcome is applied on the UI thread, where the progress dialog is always
 * dismissed first. Success needs both an HTTP 2xx status and a true "success" field. A missing or
 * unparsable body therefore counts as failure.
 */
package unnamed;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Kind 3: the profile survey's completion callback. On success the user's coins and profile flag
 * are updated, surveys are unlocked and the screen closes; otherwise an error toast shows.
 */
public final class SubmitCallback implements Callback {
    public final ActivityProfilerSurveyVersioning activity;
    public final int kind;

    public SubmitCallback(ActivityProfilerSurveyVersioning activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> {
            DialogUtils.dismissProgressDialog();
            AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A null body becomes the empty string. Parsing that fails, so json falls back to an empty
        // object and ok ends up false.
        String body = response.body() == null ? "" : response.body().string();
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            json = new JSONObject();
        }
        // Both values are read here, off the UI thread, and captured as finals for the lambda.
        final boolean ok = response.isSuccessful() && json.optBoolean("success", false);
        final double coins = json.optDouble("coins", Double.NaN);
        activity.runOnUiThread(() -> {
            DialogUtils.dismissProgressDialog();
            if (!ok) {
                AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
                return;
            }
            // NaN marks a reply without coins. For example, {"success":true} keeps the stored
            // balance but still marks the survey completed.
            if (!Double.isNaN(coins)) Constants.USER.setCoins(coins);
            Constants.USER.setIsProfileSurveyCompleted(true);
            AppUtils.setSurveyFlags(false, false);
            activity.finish();
        });
    }
}
