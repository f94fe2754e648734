/*
 * Groups the home layout's views with a kind number; the constructor only stores them.
 */
package unnamed;

import android.view.View;

/** View binding of activity_home (HomeActivity); kind 2 is the only layout built with it. */
public final class HomeBinding {
    public final int kind;
    public final View root;
    public final View bottomNavigation;
    public final View homeFragment;
    /**
     * Plain View; HomeRunnable casts it to ViewPager2 before reading the page.
     */
    public final View viewPager;

    public HomeBinding(View root, View bottomNavigation, View homeFragment, View viewPager, int kind) {
        this.kind = kind;
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.homeFragment = homeFragment;
        this.viewPager = viewPager;
    }
}
