/*
 * Runs on the main thread after a failed reward request: it hides the progress view and shows a
 * generic error toast.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;

/**
 * Main-thread end of a failed in-app popup reward request of the survey screen (kind 11, posted
 * by SwitchingCallback 24): the loader is hidden and the user told.
 */
public final class OwnerRunnable implements Runnable {
    public final SwitchingCallback callback;
    public final int kind;

    public OwnerRunnable(SwitchingCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback's target must be a WebViewActivity. Any other target throws a
        // ClassCastException here.
        WebViewActivity activity = (WebViewActivity) callback.target;
        activity.binding.progress.setVisibility(View.GONE);
        AppUtils.showToastOnMain(activity, activity.getString(com.vallalor.superpuntos.R.string.something_went_wrong_please_try_later));
    }
}
