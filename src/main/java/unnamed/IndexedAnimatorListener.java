/*
 * Sets the view GONE at the end of the animation it listens to, so the view takes no layout space
 * once shrunk.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides a collapsed view when its collapse animation ends (kind 5: the milestone list). */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public IndexedAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * onAnimationEnd also fires after a cancel, so a cancelled collapse hides the view too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
