/*
 * Runs on the main thread after the popup reward HTTP call. It logs a failed status, closes the
 * response and hides the web view screen's progress bar; the response body is never read.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;

import okhttp3.Response;

/**
 * Main-thread end of the in-app popup reward request of the survey screen (kind 5, posted by
 * SwitchingCallback 24): the loader WebViewTask 2 showed is hidden; the reward itself is shown in
 * the survey result dialog.
 */
public final class ResponseRunnable implements Runnable {
    public final int kind;
    public final SwitchingCallback callback;
    public final Response response;

    public ResponseRunnable(int kind, SwitchingCallback callback, Response response) {
        this.kind = kind;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // The callback's target must be a WebViewActivity; any other type throws
        // ClassCastException.
        WebViewActivity activity = (WebViewActivity) callback.target;
        if (!response.isSuccessful()) Log.e("InAppPopUpReward", "Reward request failed with code " + response.code());
        // Closing is needed even though the body is unread; it releases the connection for reuse.
        response.close();
        activity.binding.progress.setVisibility(View.GONE);
    }
}
