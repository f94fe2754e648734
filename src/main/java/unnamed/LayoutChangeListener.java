/*
 * Re-runs the pager's page transformer whenever the pager's size changes.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Home pager layout listener: when the pager's size changes (insets, keyboard) the page
 * transformer is run again, since its offsets depend on the page size.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object host;
    public final int kind;

    public LayoutChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Compares width and height, not position. A pager that moves from left 0 to 10 at the
        // same width is skipped; one whose height drops from 2000 to 1700 is transformed.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            ((ViewPager2) v).requestTransform();
        }
    }
}
