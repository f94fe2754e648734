/*
 * Attached to a home pager. On each page selection it highlights the matching bottom item and
 * records the visible fragment in AppUtils.currentFragment.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

/**
 * Keeps a home screen's bottom bar and AppUtils.currentFragment in step with the pager page,
 * whether the page changed by a tap, by code or by a swipe.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BaseActivity host;
    public final int kind;

    public PageChangeListener(BaseActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (host instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) host;
            activity.selectNavItem(position);
            // The same position is used as the nav index and as the pager adapter index, so the
            // two must keep the same order.
            AppUtils.currentFragment = activity.pagerAdapter.getFragment(position);
        } else {
            // Any host that is not a HomeActivity is cast to NonUSAHomeActivity, so this listener
            // may only be attached to one of those two screens.
            NonUSAHomeActivity activity = (NonUSAHomeActivity) host;
            activity.selectNavItem(position);
            AppUtils.currentFragment = activity.pagerAdapter.getFragment(position);
        }
    }
}
