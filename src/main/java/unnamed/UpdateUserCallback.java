/*
 * Turns the update-user HTTP response into one of the three UserProfileApiResponse outcomes,
 * always delivered on the activity's UI thread. When a success carries user data, the shared user
 * is swapped before onSuccess runs, so the callback sees the new record.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/** Response of update-user ({success, user_data, error}); a returned user_data replaces USER, keeping its uid. */
public final class UpdateUserCallback implements Callback {
    public final Activity activity;
    public final UserProfileApiResponse callback;
    public final boolean encrypted;
    public final int kind;

    public UpdateUserCallback(Activity activity, UserProfileApiResponse callback, boolean encrypted, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.encrypted = encrypted;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reading the body consumes it, so it is kept in this string and parsed once.
        String body = response.body().string();
        try {
            JSONObject result = new JSONObject(body);
            if (result.optBoolean("success")) {
                String userData = result.optString("user_data", "");
                if (!userData.isEmpty()) {
                    // The uid is read before the swap because the parsed user is given it back:
                    // whatever uid user_data carries, the new USER ends up with the old one.
                    String uid = Constants.USER.getUid();
                    Constants.USER = new Gson().fromJson(userData, User.class);
                    Constants.USER.setUid(uid);
                }
                activity.runOnUiThread(callback::onSuccess);
            } else {
                String error = result.optString("error");
                activity.runOnUiThread(() -> callback.onError(error));
            }
        } catch (Exception e) {
            // Malformed JSON, and any exception thrown during the user swap, end in onFailure
            // rather than onError.
            activity.runOnUiThread(() -> callback.onFailure(e));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(() -> callback.onFailure(e));
    }
}
