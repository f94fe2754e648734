/*
 * Supplies the five ViewPager2 pages and remembers each fragment it creates by position, so the
 * activity can reach a page later through getFragment. The page count is simply the length of the
 * array, 5.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The five pages of a home screen: home tab (USA or non-USA variant), surveys, games, cashback and
 * personal. getFragment returns the page's fragment once the pager has created it.
 */
public final class RootPagerAdapter extends FragmentStateAdapter {
    public final boolean isNonUsa;
    /**
     * Filled as the pager creates pages. An entry stays null until its page has been created and
     * is overwritten if the pager creates that page again.
     */
    public final Fragment[] pages = new Fragment[5];

    public RootPagerAdapter(FragmentActivity activity, boolean isNonUsa) {
        super(activity);
        this.isNonUsa = isNonUsa;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 1: fragment = new SurveyFragment(); break;
            case 2: fragment = new GameFragment(); break;
            case 3: fragment = new CashbackFragment(); break;
            case 4: fragment = new PersonalFragment(); break;
            // Position 0, and any position not listed, is the home tab, whose class depends on
            // isNonUsa.
            default: fragment = isNonUsa ? new RefreshPresenterAlt() : new RefreshPresenter(); break;
        }
        pages[position] = fragment;
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    public Fragment getFragment(int position) {
        // Out-of-range positions such as 5 or -1 give null instead of an
        // ArrayIndexOutOfBoundsException.
        return position >= 0 && position < pages.length ? pages[position] : null;
    }
}
