/*
 * OkHttp callback for change-password: it parses the JSON reply on OkHttp's thread and hands each
 * outcome to the UI thread. A true success flag stores the new password on the cached user, false
 * reports the error text, and a parse or network failure goes to onFailure.
 */
package unnamed;

import android.app.Activity;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/** Response of change-password ({success, error}); on success the new password is kept on USER. */
public final class ChangePasswordCallback implements Callback {
    public final int kind;
    public final Activity activity;
    public final UserProfileApiResponse callback;
    public final String newPassword;

    public ChangePasswordCallback(int kind, Activity activity, UserProfileApiResponse callback, String newPassword) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
        this.newPassword = newPassword;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read before the try, so an IOException while reading the body escapes this method.
        String body = response.body().string();
        try {
            JSONObject result = new JSONObject(body);
            // optBoolean gives false when the key is absent, so such a reply is treated as an
            // error.
            if (result.optBoolean("success")) {
                Constants.USER.setPassword(newPassword);
                activity.runOnUiThread(callback::onSuccess);
            } else {
                // An absent error key gives an empty string.
                String error = result.optString("error");
                activity.runOnUiThread(() -> callback.onError(error));
            }
        } catch (Exception e) {
            activity.runOnUiThread(() -> callback.onFailure(e));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> callback.onFailure(e));
    }
}
