// Stands in for ViewPager2's package-private state that its own page-change callbacks touch (PagerPageChangeListener):
// current item d, accessibility provider W, inner RecyclerView j, updateCurrentItem f(). The real class is final.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    public int d;
    public final AccessibilityProvider W = new AccessibilityProvider();
    public final RecyclerView j;

    public ViewPager2(Context context) {
        super(context);
        j = new RecyclerView(context);
        addView(j);
    }

    /** updateCurrentItem: the current item follows the inner list's first child. */
    public void f() {
        RecyclerView.LayoutManager layout = j.getLayoutManager();
        if (layout != null && layout.getChildCount() > 0) d = layout.getPosition(layout.getChildAt(0));
    }

    public static final class AccessibilityProvider {
        /** onSetNewCurrentItem: nothing to announce here. */
        public void C() {}
    }
}
