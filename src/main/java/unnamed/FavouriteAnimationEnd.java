/*
 * Runnable for the end of the heart's grow step: it tints the image, plays the shrink back to full
 * size and runs onComplete.
 */
package unnamed;

import android.widget.ImageView;

/** End of the heart's grow animation: takes the new colour, shrinks back, then runs onComplete. */
public final class FavouriteAnimationEnd implements Runnable {
    public final ImageView imageView;
    public final int color;
    public final Runnable onComplete;
    public final int kind;

    public FavouriteAnimationEnd(ImageView imageView, int color, Runnable onComplete, int kind) {
        this.imageView = imageView;
        this.color = color;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void run() {
        imageView.setColorFilter(color);
        // start returns at once, so onComplete runs while the 150 ms shrink is still playing, not
        // after it ends.
        imageView.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        // A null onComplete is allowed.
        if (onComplete != null) onComplete.run();
    }
}
