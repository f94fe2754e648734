/*
 * Sends a chip index to whichever screen built the listener, telling the two apart by instanceof
 * on the stored fragment.
 */
package unnamed;

/**
 * Chip taps of the cashback tab (index = CashbackFragment filter 0..3) and of the "see all"
 * screen (0 highest value first, 1 A to Z).
 */
public final class FilterSelectionListener implements FilterChipsComposer.OnFilterSelected {
    public final Object fragment;
    public final boolean showCategoryFilter;

    public FilterSelectionListener(CashbackFragment fragment) {
        this.fragment = fragment;
        this.showCategoryFilter = false;
    }

    public FilterSelectionListener(ViewMoreFragment fragment, boolean showCategoryFilter) {
        this.fragment = fragment;
        this.showCategoryFilter = showCategoryFilter;
    }

    @Override
    public void onFilterSelected(int index) {
        if (fragment instanceof CashbackFragment) {
            CashbackFragment cashback = (CashbackFragment) fragment;
            cashback.selectedFilter = index;
            cashback.applyFilter(index);
            // The cashback path returns here, so the view-more steps never run for it.
            return;
        }
        ViewMoreFragment viewMore = (ViewMoreFragment) fragment;
        // Without an adapter nothing is sorted and the empty state is not refreshed.
        if (viewMore.adapter == null) return;
        if (index == 0) viewMore.adapter.sortByValue();
        else if (index == 1) viewMore.adapter.sortAlphabetically();
        // Indexes other than 0 and 1 leave the order as it was, but the empty state is still
        // refreshed.
        viewMore.updateEmptyState();
    }
}
