/*
 * Acts as both the selected and the reselected listener. It turns a menu item into a page number
 * with pageOf and hands it to the host, passing scrollToTop true on a reselect. A HomeActivity
 * host gets navigateToPage; any other host is cast to NonUSAHomeActivity and gets
 * popBackThenSelect. When the host's suppressNavCallback flag is set, the event is dropped.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

/**
 * Bottom-bar listener of both home screens. A tap moves the pager to the tab's page (popping
 * fragments stacked over it); tapping the current tab again scrolls it to the top. Selections
 * made by selectNavItem itself are ignored.
 */
public final class NavItemListener implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    public final BaseActivity host;

    public NavItemListener(BaseActivity host) {
        this.host = host;
    }

    /** Page index of a bar item: home 0, surveys 1, games 2, cashback 3, personal 4. */
    public static int pageOf(int itemId) {
        if (itemId == R.id.navigation_surveys) return 1;
        if (itemId == R.id.navigation_games) return 2;
        if (itemId == R.id.navigation_cashback) return 3;
        if (itemId == R.id.navigation_personal) return 4;
        // Any id not listed above, the home item included, maps to page 0.
        return 0;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        go(item, false);
        // Returning true always accepts the selection, so the bar marks the item as selected even
        // when suppressNavCallback drops the navigation.
        return true;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        go(item, true);
    }

    private void go(MenuItem item, boolean scrollToTop) {
        int page = pageOf(item.getItemId());
        if (host instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) host;
            if (!activity.suppressNavCallback) activity.navigateToPage(page, scrollToTop);
        } else {
            NonUSAHomeActivity activity = (NonUSAHomeActivity) host;
            if (!activity.suppressNavCallback) activity.popBackThenSelect(page, scrollToTop);
        }
    }
}
