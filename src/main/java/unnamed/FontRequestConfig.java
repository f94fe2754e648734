/*
 * Plays two roles: as an OkHttp callback it logs the update-user outcome, and as a snapshot
 * listener it sets the referred-by earning.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.helper.Constants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 7: fire-and-forget update-user call (splash advertising id): only logs the outcome.
 * 13: referrals that brought the user in (referredToUID); each counts REFERRAL_BONUS, as in
 * ReferralListener. Also the font-request type the emoji loader carries.
 */
public final class FontRequestConfig implements Callback, SessionCheckListener {
    public final int kind;

    public FontRequestConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("UPDATE_USER_API", "update-user answered " + response.code());
        // The body is never read, so the response is closed here to release its connection.
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("UPDATE_USER_API", "update-user failed", e);
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        // The count is widened to double before multiplying, and the result replaces the old
        // value: with a bonus of 10, three referrals give 30.0.
        Constants.meReferredByEarning = snapshot.getChildrenCount() * (double) Constants.REFERRAL_BONUS;
    }
}
