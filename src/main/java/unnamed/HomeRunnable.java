/*
 * Dispatches three home-screen jobs, chosen in run by kind and by which activity hosts the
 * runnable. One job copies the screen's activity list into Constants.ACTIVITY_LIST, one acts on a
 * stored session flag, and one resyncs the navigation with the pager. The host must be a
 * HomeActivity or a NonUSAHomeActivity, because each branch casts to one of them.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

import java.util.ArrayList;

/**
 * Runnables of the two home screens. The two screens number the first two actions the other way
 * round: HomeActivity uses 0 for "activities loaded" and 1 for "session checked",
 * NonUSAHomeActivity 1 and 0. Kind 2 (both) re-applies the current page after a back-stack pop.
 */
public final class HomeRunnable implements Runnable {
    public final BaseActivity host;
    public final int kind;

    public HomeRunnable(BaseActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any host that is not a HomeActivity is treated, and cast, as a NonUSAHomeActivity.
        boolean home = host instanceof HomeActivity;
        if (kind == 2) {
            reapplyCurrentPage(home);
        } else if ((kind == 0) == home) {
            onActivitiesLoaded(home);
        } else {
            onSessionChecked();
        }
    }

    /**
     * The user's activity list was read into the screen's list: it becomes the shared list the
     * in-app popup decision reads, and the popup is scheduled.
     */
    private void onActivitiesLoaded(boolean home) {
        ArrayList list = home ? ((HomeActivity) host).userActivities : ((NonUSAHomeActivity) host).userActivities;
        // A fresh list, so later additions or removals on the screen's list leave the shared one
        // unchanged.
        Constants.ACTIVITY_LIST = new ArrayList<>(list);
        // The runnable can run after the screen is closing; then no popup is scheduled on it.
        if (!host.isFinishing() && !host.isDestroyed()) host.scheduleInAppPopup();
    }

    /**
     * The second-session check is done (it runs this in every case). Only a verified second
     * session unlocks the welcome bonus and the in-app popup.
     */
    private void onSessionChecked() {
        // Same guard as the loaded path: nothing happens on a closing screen.
        if (host.isFinishing() || host.isDestroyed()) return;
        // The default is false, so a missing preference counts as unverified and nothing is
        // granted.
        if (!SharedPrefs.getBoolean(host, "SP_IS_SECOND_SESSION_VERIFIED", false)) return;
        AppUtils.grantWelcomeBonus(host);
        host.scheduleInAppPopup();
    }

    /** After a pop the pager page is shown again, and the bottom bar and current fragment follow it. */
    private void reapplyCurrentPage(boolean home) {
        if (home) {
            HomeActivity activity = (HomeActivity) host;
            int page = ((ViewPager2) activity.binding.viewPager).getCurrentItem();
            // Nav bar first, then the page; the two branches differ only in the activity type and
            // the pager field (viewPager or pager).
            activity.selectNavItem(page);
            activity.selectPage(page, false);
        } else {
            NonUSAHomeActivity activity = (NonUSAHomeActivity) host;
            int page = ((ViewPager2) activity.binding.pager).getCurrentItem();
            activity.selectNavItem(page);
            activity.selectPage(page, false);
        }
    }
}
