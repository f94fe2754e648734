package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final EditTextField target;

    public ViewAnimatorListener(EditTextField field, int n) {
        this.kind = n;
        this.target = field;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float f;
        // kind 0 animates the alpha, any other kind animates the scale
        switch (this.kind) {
            default: {
                f = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                View view = ((AnimatedViewHolder)this.target).view;
                view.setScaleX(f);
                view.setScaleY(f);
                return;
            }
            case 0: 
        }
        f = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        ((AnimatedViewHolder)this.target).view.setAlpha(f);
    }
}
