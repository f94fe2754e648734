/*
 * Watches every navigation of the survey web view. Page start and finish toggle the activity's
 * progress view, and both shouldOverrideUrlLoading variants funnel into handle(). Any url whose
 * host is not the callback host loads normally. The first callback url maps its type parameter to
 * an outcome code and amount, then passes them with the full url to the activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;

/**
 * Survey page client: shows the loader while a page loads and catches the provider's redirect to
 * the app's survey callback (https://survey-callback.example/?...&type=COMPLETE|SCREENOUT|...).
 * The callback url is then called by WebViewActivity.checkSurveyStatus, with the outcome code and
 * the amount it pays.
 */
public final class SurveyWebViewClient extends WebViewClient {
    public static final String CALLBACK_HOST = "survey-callback.example";
    public final WebViewActivity activity;
    /** Set once the callback was caught, so a repeated redirect is not credited twice. */
    public boolean finished;

    public SurveyWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.binding.progress.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(Uri.parse(url));
    }

    /** True when the url is the survey callback, which ends the survey in the app. */
    public boolean handle(Uri uri) {
        // The host must match exactly; a subdomain of the callback host is not caught.
        if (!CALLBACK_HOST.equals(uri.getHost())) return false;
        if (finished) return true;
        finished = true;
        // String.valueOf turns a missing type into "null", which falls through to the termination
        // branches. Uppercasing makes, for example, type=complete match COMPLETE.
        String type = String.valueOf(uri.getQueryParameter("type")).toUpperCase();
        int code;
        double amount;
        if (type.equals("COMPLETE")) {
            code = Constants.SURVEY_COMPLETED;
            amount = activity.rewardOffer.getPoints();
        } else if (type.equals("SCREENOUT")) {
            code = Constants.SURVEY_SCREEN_OUT;
            amount = Constants.SURVEY_SCREEN_OUT_CASHBACK;
        } else if (Constants.SURVEY_TERMINATION_REWARD > 0) {
            code = Constants.SURVEY_TERMINATION_PARTICIPATION_REWARD;
            amount = Constants.SURVEY_TERMINATION_REWARD;
        } else {
            code = Constants.SURVEY_TERMINATION;
            amount = 0;
        }
        activity.checkSurveyStatus(uri.toString(), amount, code);
        return true;
    }
}
