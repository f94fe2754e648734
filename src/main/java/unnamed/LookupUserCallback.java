/*
 * Hands both outcomes to a fresh OfferRowBinding built from the same kind, activity and callback,
 * so lookup and create responses share one handling path. On failure, the optional onFailure
 * runnable also runs on the activity's UI thread after that handling.
 */
package unnamed;

import android.app.Activity;

import com.vallalor.superpuntos.models.UserProfileApiResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Response of lookup-user. It has the create-user response's shape ({success, user_data,
 * hashed_uid, error}), so it is read by the same code (OfferRowBinding kind 5); a failure also
 * runs onFailure.
 */
public final class LookupUserCallback implements Callback {
    public final int kind;
    public final Activity activity;
    public final UserProfileApiResponse callback;
    public final Runnable onFailure;

    public LookupUserCallback(int kind, Activity activity, UserProfileApiResponse callback, Runnable onFailure) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
        this.onFailure = onFailure;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        new OfferRowBinding(kind, activity, callback).onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new OfferRowBinding(kind, activity, callback).onFailure(call, e);
        // A null onFailure is allowed and skipped; the success path never calls it.
        if (onFailure != null) activity.runOnUiThread(onFailure);
    }
}
