/*
 * Animator listener that hides the refresh layout's progress bar when the animation ends; kind is
 * kept but does not change what it does.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.vallalor.superpuntos.helper.RefreshLayout;

/** End of the content's slide back to the top: the spinner is hidden (0 refresh finished, 1 pull released short). */
public final class RefreshAnimationListener extends AnimatorListenerAdapter {
    public final RefreshLayout layout;
    public final int kind;

    public RefreshAnimationListener(RefreshLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the bar takes no space until it is shown again.
        layout.progressBar.setVisibility(View.GONE);
    }
}
