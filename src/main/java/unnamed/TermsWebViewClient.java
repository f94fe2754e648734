/*
 * WebView client for the terms dialog. The progress view tracks page loads, and every link is
 * loaded into the same view instead of leaving the dialog. The null checks let the dialog work
 * without a progress view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The terms dialog's page: the progress shows while it loads; links stay in the dialog. */
public final class TermsWebViewClient extends WebViewClient {
    public final Context context;
    public final View progressBar, webView, acceptButton;
    public final Dialog dialog;

    public TermsWebViewClient(Context context, View progressBar, View webView, View acceptButton, Dialog dialog) {
        this.context = context;
        this.progressBar = progressBar;
        this.webView = webView;
        this.acceptButton = acceptButton;
        this.dialog = dialog;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the url here and returning true keeps the navigation inside this WebView.
        view.loadUrl(url);
        return true;
    }
}
