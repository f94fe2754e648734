/*
 * Passes the layout resource to Fragment's constructor, so the default onCreateView inflates it
 * without an override.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen a home tab pushes over the home pager (AppUtils.showFragment puts it in home_fragment
 * and on the back stack, so back returns to the tab).
 */
public class HomeTabFragment extends Fragment {
    public HomeTabFragment(int layoutRes) {
        super(layoutRes);
    }
}
