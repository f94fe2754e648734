/*
 * Sizes a detail screen's tab pager to the height of the page the user selected.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Info tabs of the offer detail screens (kind 3 game, kind 0 Apptopia): the tab pager sits in a
 * scrolling screen, so on each tab change its height is set to the selected page's text.
 */
public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {
    public final Object activity;
    public final int kind;

    public PagerPageListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Every kind other than 3 is treated as the Apptopia screen, so the object passed in must
        // match its kind or this cast fails.
        ViewPager2 pager = kind == 3
                ? ((com.vallalor.superpuntos.activity.home.activity.GameOfferDetailActivity) activity).binding.viewPager
                : ((com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity) activity).binding.viewPager;
        // Posting waits for the pager's next layout pass, because the newly selected page may not
        // have a bound view holder at selection time.
        pager.post(() -> {
            // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
            RecyclerView list = (RecyclerView) pager.getChildAt(0);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // If the page is not bound yet, the height is left unchanged.
            if (holder == null) return;
            View page = holder.itemView;
            // Measuring at the pager's exact width with an unspecified height gives the page's
            // full wrapped height.
            page.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams params = pager.getLayoutParams();
            // The layout params are reset only when the height differs, which avoids a relayout on
            // every selection.
            if (params.height != page.getMeasuredHeight()) {
                params.height = page.getMeasuredHeight();
                pager.setLayoutParams(params);
            }
        });
    }
}
