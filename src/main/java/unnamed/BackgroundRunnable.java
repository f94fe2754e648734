/*
 * Builds a JSON body from the signed-in user and the stored phone, then posts it synchronously
 * with the shared OkHttp client and only logs the outcome. Run blocks, so it belongs on a worker
 * thread.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.helper.Constants;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * On its own thread, asks the backend to send an email to the user: kind 11 (after registration) the
 * welcome email, kind 1 (after the first survey, WebViewTask 1) the first-survey email.
 */
public final class BackgroundRunnable implements Runnable {
    public final int kind;

    public BackgroundRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any failure, a null Constants.USER included, is caught and logged, so the caller never
        // sees an error.
        try {
            String json = new JSONObject().put("uid", Constants.USER.getUid()).put("name", Constants.USER.getName())
                    .put("email", Constants.USER.getEmail()).put("phone", Constants.PHONE).put("is_dev", false).toString();
            // Only kind 11 picks the sign-up URL; every other kind posts to the first-survey one.
            Request request = new Request.Builder().url(kind == 11 ? Constants.URL_FOR_SIGN_UP_EMAIL : Constants.URL_FOR_FIRST_SURVEY_UPLOAD)
                    .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).build();
            try (Response response = AppUtils.httpClient.newCall(request).execute()) {
                Log.d("UserEmail", "email " + kind + " answer " + response.code());
            }
        } catch (Exception e) {
            Log.e("UserEmail", "email " + kind + " failed", e);
        }
    }
}
