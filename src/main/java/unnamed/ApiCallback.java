/*
 * Handles an OkHttp response in one of two ways, chosen by mode. Mode 0 is the welcome-reward
 * reply: on success it refreshes the home screen's user activity and posts a WelcomeRewardTask
 * with the amount to the UI thread. Any other mode is the win-back offer reply: it parses the body
 * with Gson into a WinBackOfferResponse and posts a WinBackOfferRunnable to the UI thread. On
 * failure, both modes log the error and cancel the call.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.models.WinBackOfferResponse;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ApiCallback implements Callback {
    public final Activity activity;
    public final double amount;
    public final int mode;

    public ApiCallback(Activity activity, double amount, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // Try-with-resources closes the response on every exit from this block, whether or
                // not the request succeeded.
                try (Response result = response) {
                    if (!result.isSuccessful()) {
                        Log.e("WELCOME_BONUS", "Welcome reward callback failed with code: " + result.code());
                    } else {
                        // The HomeRunnable mode depends on which home activity this is, 0 for
                        // HomeActivity and 1 for NonUSAHomeActivity. Any other activity skips the
                        // refresh.
                        if (activity instanceof HomeActivity) {
                            HomeActivity homeActivity = (HomeActivity) activity;
                            AppUtils.fetchUserActivity(homeActivity.userActivities, new HomeRunnable(homeActivity, 0));
                        } else if (activity instanceof NonUSAHomeActivity) {
                            NonUSAHomeActivity nonUSAHomeActivity = (NonUSAHomeActivity) activity;
                            AppUtils.fetchUserActivity(nonUSAHomeActivity.userActivities, new HomeRunnable(nonUSAHomeActivity, 1));
                        }
                        // This runs for any activity on success, even one that is neither home
                        // class.
                        activity.runOnUiThread(new WelcomeRewardTask(activity, amount));
                    }
                }
                return;
            default:
                try {
                    // The body can be read only once. Any exception from reading or from Gson is
                    // caught below, so nothing is posted to the UI for a bad body.
                    String body = response.body().string();
                    Log.d("checkForWinBackOfferApi", "onResponse " + body);
                    WinBackOfferResponse offerResponse = new Gson().fromJson(body, WinBackOfferResponse.class);
                    // Work that touches the activity goes through runOnUiThread, because OkHttp
                    // delivers callbacks off the main thread.
                    activity.runOnUiThread(new WinBackOfferRunnable(offerResponse, activity, amount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (mode) {
            case 0:
                Log.e("WELCOME_BONUS", "Welcome reward callback failed: " + e.getMessage(), e);
                call.cancel();
                return;
            default:
                Log.d("checkForWinBackOfferApi", "onFailure " + e.getMessage());
                e.printStackTrace();
                call.cancel();
                return;
        }
    }
}
