/*
 * One object serves three callbacks: onRefresh, a no-argument invoke for a tap on the search bar,
 * and a one-argument invoke for typed text. The constructor used decides the path. With home set,
 * onRefresh only delegates; both invoke methods read fragment, so they apply to the
 * ViewMoreFragment form.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.vallalor.superpuntos.helper.RefreshLayout;

/**
 * Search bar and pull-to-refresh of the "see all" screen. Refresh reloads the offer inventory, then
 * rebuilds the section from the shared offer lists; a tap on the search bar opens the search screen
 * over it; a typed text filters the section (the count follows). On a home tab (home set) refresh
 * reloads the tab.
 */
public final class RefreshListener implements OnRefreshListener, Function0, Function1 {
    public final ViewMoreFragment fragment;
    public final RefreshPresenter home;

    public RefreshListener(ViewMoreFragment fragment) {
        this.fragment = fragment;
        this.home = null;
    }

    public RefreshListener(RefreshPresenter home) {
        this.fragment = null;
        this.home = home;
    }

    @Override
    public void onRefresh() {
        if (home != null) {
            home.refresh();
            return;
        }
        AppUtils.loadInventoryOffers(() -> {
            // The inventory load ends later. If the fragment's view has gone by then, nothing is
            // redrawn and the spinner is left as it is.
            if (fragment.binding == null) return;
            fragment.populateOffers();
            ((RefreshLayout) fragment.binding.refreshLayout).setRefreshing(false);
        });
    }

    @Override
    public Object invoke() {
        // Both checks are needed because navigation uses the search view and a live activity.
        if (fragment.binding != null && fragment.getActivity() != null) {
            AppUtils.navigateWithSharedElement(fragment.binding.searchComposeView, fragment.requireActivity());
        }
        return null;
    }

    @Override
    public Object invoke(Object text) {
        if (fragment.adapter == null) return null;
        // Null text counts as an empty query; the query is stored on the fragment, where its other
        // methods can read it.
        fragment.searchQuery = text == null ? "" : text.toString();
        // filter returns the number of matches, which drives both the count and the empty state.
        int count = fragment.adapter.filter(fragment.searchQuery, fragment.offers);
        fragment.updateCount(count);
        fragment.updateEmptyState();
        return null;
    }
}
