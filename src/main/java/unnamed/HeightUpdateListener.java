/*
 * On every frame, writes the animator's current int into the view's layout height; the animator's
 * start and end values set the direction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates a view's height from a ValueAnimator of ints: kind 0 expands (the milestone list
 * opening), kind 1 collapses.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public HeightUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer from an int animator, or this cast throws.
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        // Changing the params alone does not resize the view; requestLayout applies the new
        // height.
        view.requestLayout();
    }
}
