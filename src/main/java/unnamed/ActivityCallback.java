/*
 * Serves as two unrelated callbacks, picked by kind: a database read listener and an OkHttp
 * response callback. The meaning of callback depends on kind. For kind 4 it must be a
 * RegistrationCountryAccessResponse; for kind 5 it must be an IncompleteUserCallback, or the casts
 * throw. Results always reach callback through activity.runOnUiThread, because both listener types
 * can report off the UI thread.
 */
package unnamed;

import android.app.Activity;

import com.vallalor.superpuntos.models.RegistrationCountryAccessResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 4: the registration country access read for a screen (handed over on its UI thread, like
 * ResponseCallback). 5: response of create-incomplete-user ({success, error}).
 */
public final class ActivityCallback implements SessionCheckListener, Callback {
    public final int kind;
    public final Activity activity;
    public final Object callback;

    public ActivityCallback(int kind, Activity activity, Object callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        // Built here and run on the UI thread, so the reading and the result callback both happen
        // there.
        ResponseCallback read = new ResponseCallback((RegistrationCountryAccessResponse) callback, 4);
        activity.runOnUiThread(() -> read.onDataChange(snapshot));
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        // String.valueOf turns a null error into the text "null" instead of throwing.
        activity.runOnUiThread(() -> ((RegistrationCountryAccessResponse) callback).onError(String.valueOf(error)));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        IncompleteUserCallback incomplete = (IncompleteUserCallback) callback;
        // The body is read once, into a string, before parsing.
        String body = response.body().string();
        try {
            JSONObject result = new JSONObject(body);
            // A missing "success" key reads as false, so {} takes the error path, where optString
            // gives "" for a missing "error".
            if (result.optBoolean("success")) {
                activity.runOnUiThread(incomplete::onSuccess);
            } else {
                String error = result.optString("error");
                activity.runOnUiThread(() -> incomplete.onError(error));
            }
        } catch (Exception e) {
            // Malformed JSON lands here and reaches the caller as onFailure, not as onError.
            activity.runOnUiThread(() -> incomplete.onFailure(e));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure is handed to IncompleteUserErrorRunnable (kind 0), which runs on the
        // UI thread.
        activity.runOnUiThread(new IncompleteUserErrorRunnable((IncompleteUserCallback) callback, e, 0));
    }
}
