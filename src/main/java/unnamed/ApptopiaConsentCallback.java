/*
 * OkHttp callback that turns the consent call's outcome into a single boolean. It delivers that
 * boolean on the main looper, since OkHttp calls these methods on its own threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Kind 3: response of the consent callback; the result is handed over on the main thread. */
public final class ApptopiaConsentCallback implements Callback {
    public final ApptopiaCallback callback;
    public final int kind;

    public ApptopiaConsentCallback(ApptopiaCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean ok = response.isSuccessful();
        // Closing frees the connection; only the status is needed, so the body is never read.
        response.close();
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(ok));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(false));
    }
}
