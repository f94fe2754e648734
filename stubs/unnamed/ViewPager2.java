// Stands in for ViewPager2's package-private state that its own page-change callbacks touch (PagerPageChangeListener):
// mCurrentItem, mAccessibilityProvider, the inner mRecyclerView, updateCurrentItem(). The real class is final.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    public int mCurrentItem;
    public final AccessibilityProvider mAccessibilityProvider = new AccessibilityProvider();
    public final RecyclerView mRecyclerView;

    public ViewPager2(Context context) {
        super(context);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView);
    }

    /** updateCurrentItem: the current item follows the inner list's first child. */
    public void updateCurrentItem() {
        RecyclerView.LayoutManager layout = mRecyclerView.getLayoutManager();
        // Takes the first laid-out child, not the snapped page, and notifies no page-change
        // callbacks, unlike ViewPager2.
        if (layout != null && layout.getChildCount() > 0) mCurrentItem = layout.getPosition(layout.getChildAt(0));
    }

    public static final class AccessibilityProvider {
        /** onSetNewCurrentItem: nothing to announce here. */
        public void onSetNewCurrentItem() {}
    }
}
