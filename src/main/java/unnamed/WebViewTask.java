/*
 * Runnable for the survey web screen whose action depends on kind. Kind 1 runs
 * BackgroundRunnable(1) on the calling thread. Kind 2 shows the progress view. Every other kind,
 * which the amount/code constructor always sets as 3, refreshes the survey list and then swaps the
 * progress dialog for the result dialog. amount and code are read only on that last path; the
 * two-argument constructor leaves them null and 0.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;

/**
 * Tasks of the survey screen. Kind 1 (own thread): asks the backend for the first-survey email. Kind 2: the
 * loader view shown while the in-app popup reward is requested. Kind 3 (background): after a survey,
 * the survey list is fetched anew (refresh_cache) and the result dialog replaces the progress dialog.
 */
public final class WebViewTask implements Runnable, BackgroundJob {
    public final WebViewActivity activity;
    public final int kind;
    public final Double amount;
    public final int code;

    public WebViewTask(WebViewActivity activity, int kind) {
        this(activity, kind, null, 0);
    }

    public WebViewTask(WebViewActivity activity, Double amount, int code) {
        this(activity, 3, amount, code);
    }

    private WebViewTask(WebViewActivity activity, int kind, Double amount, int code) {
        this.activity = activity;
        this.kind = kind;
        this.amount = amount;
        this.code = code;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Not the profile survey's completion callback: that one would pay and mark the profile survey.
                new BackgroundRunnable(1).run();
                return;
            case 2:
                activity.binding.progress.setVisibility(View.VISIBLE);
                return;
            default:
                AppUtils.fetchUnifiedSurveys(true);
                // The list fetch runs first on the current thread. The dialog work is then posted
                // to the UI thread, because Android views and dialogs must be touched there.
                activity.runOnUiThread(() -> {
                    DialogUtils.dismissProgressDialog();
                    activity.showSurveyResultDialog(code, amount);
                });
        }
    }
}
