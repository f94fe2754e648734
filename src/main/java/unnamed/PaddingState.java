/*
 * An insets listener whose fields hold the bar's padding and height as they were before any
 * insets. Each pass computes from these stored values, not from the bar's current, already padded
 * state.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge insets of the home screens. It keeps the bottom bar's original padding and height
 * and, on every insets pass, pads the root below the status bar and grows the bar by the
 * navigation-bar inset, so repeated passes never add up.
 */
public final class PaddingState implements OnApplyWindowInsetsListener {
    public final View bar;
    public final int left, top, right, bottom, height;
    public final View root;

    public PaddingState(View bar, int left, int top, int right, int bottom, int height, View root) {
        this.bar = bar;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.height = height;
        this.root = root;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The root takes the side and top insets but gets no bottom padding, so the bottom inset
        // is absorbed by the bar alone.
        root.setPadding(bars.left, bars.top, bars.right, 0);
        // Example: an original bottom padding of 8 and height of 56 with a 48 px navigation bar
        // give padding 56 and height 104. A second pass with the same insets gives the same
        // numbers.
        bar.setPadding(left, top, right, bottom + bars.bottom);
        // A wrap_content or match_parent height (negative) is left alone.
        if (height > 0) {
            bar.getLayoutParams().height = height + bars.bottom;
            bar.requestLayout();
        }
        // The insets are returned as received, so child views still get them.
        return insets;
    }
}
