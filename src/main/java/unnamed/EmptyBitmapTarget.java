/*
 * A bitmap target whose callback ignores the delivered bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EmptyBitmapTarget extends BitmapTarget
{
    public EmptyBitmapTarget(final int kind) {
        super(kind);
    }

    @Override
    public final void onBitmapReady(final Bitmap bitmap) {
    }
}
