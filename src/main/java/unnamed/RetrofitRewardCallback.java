/*
 * Handles the reply of the reward HTTP call. A failed call is only logged. A body that parses as
 * JSON with success true and a coins field sets the shared user's balance and posts it. A body
 * that cannot be read is logged together with its text.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.helper.Constants;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Kind 7: the streak-milestone reward answer; the new balance is kept on the user and posted. */
public final class RetrofitRewardCallback implements Callback {
    public final int kind;

    public RetrofitRewardCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("StreakReward", "Reward request failed", e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A missing body becomes "", which JSONObject rejects, so that case ends in the catch
        // below.
        String body = response.body() == null ? "" : response.body().string();
        try {
            JSONObject json = new JSONObject(body);
            if (json.optBoolean("success") && json.has("coins")) {
                Constants.USER.setCoins(json.getDouble("coins"));
                // Uses postValue because OkHttp runs onResponse on a background thread.
                Constants.COINS_LIVE_DATA.postValue(Constants.USER.getCoins());
            }
        } catch (Exception e) {
            Log.e("StreakReward", "Unreadable reward answer: " + body, e);
        }
    }
}
