/*
 * Holds the root, back button, progress and web views as plain Views supplied by the caller, not
 * looked up by id, together with the kind.
 */
package unnamed;

import android.view.View;

/** View binding of activity_web_view (WebViewActivity, kind 3). */
public final class SimpleViewBinding {
    public final int kind;
    public final View root;
    public final View ivBack;
    public final View progress;
    public final View webView;

    public SimpleViewBinding(View root, View ivBack, View progress, View webView, int kind) {
        this.kind = kind;
        this.root = root;
        this.ivBack = ivBack;
        this.progress = progress;
        this.webView = webView;
    }
}
