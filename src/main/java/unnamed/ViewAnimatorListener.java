/*
 * Applies each frame of a float animation to the view held by an EditTextField, as opacity or as
 * scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final EditTextField target;

    public ViewAnimatorListener(EditTextField field, int kind) {
        this.kind = kind;
        this.target = field;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value;
        // kind 0 animates the alpha, any other kind animates the scale
        switch (this.kind) {
            default: {
                // The animator must produce Float values and the target must be an
                // AnimatedViewHolder, or the casts throw ClassCastException.
                value = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                View view = ((AnimatedViewHolder)this.target).view;
                // X and Y get the same value, so 0.5 shrinks the view to half size without
                // distorting it.
                view.setScaleX(value);
                view.setScaleY(value);
                return;
            }
            case 0: 
        }
        value = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        ((AnimatedViewHolder)this.target).view.setAlpha(value);
    }
}
