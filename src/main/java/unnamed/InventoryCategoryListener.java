/*
 * One object serves four callbacks of the screen: refresh, chip selection, and the Kotlin lambdas
 * for a search-bar tap (no argument) and a text change (one argument). Every list change goes
 * through show, which swaps the adapter items, refreshes the empty state and rewrites the count.
 * Text search and the non-sort chips start from activity.filterOffers(), while the value sort
 * reorders whatever the adapter currently shows.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import com.vallalor.superpuntos.activity.home.activity.InventoryCategoryOffersActivity;
import com.vallalor.superpuntos.helper.RefreshLayout;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Inventory category screen: pull-to-refresh reloads the offer inventory, then the category's offers; a tap on the search
 * bar opens the search screen, typed text narrows the list to names containing it; the second
 * chip sorts by value.
 */
public final class InventoryCategoryListener implements OnRefreshListener, FilterChipsComposer.OnFilterSelected, Function0, Function1 {
    public final InventoryCategoryOffersActivity activity;

    public InventoryCategoryListener(InventoryCategoryOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        AppUtils.loadInventoryOffers(() -> {
            // The load can finish after the screen is gone; a destroyed activity is left
            // untouched, its spinner included.
            if (activity.isDestroyed()) return;
            activity.updateOffers();
            ((RefreshLayout) activity.binding.refreshLayout).setRefreshing(false);
        });
    }

    @Override
    public void onFilterSelected(int index) {
        // A copy of the shown items, so sorting never reorders the adapter's own list.
        ArrayList<RewardOffer> offers = new ArrayList<>(activity.adapter.items);
        // Index 1 sorts by points, descending, so 50, 10, 30 become 50, 30, 10, and an active
        // search stays applied; any other index, 0 included, resets to filterOffers() and drops
        // the typed query.
        if (index == 1) offers.sort((a, b) -> Double.compare(b.getPoints(), a.getPoints()));
        else offers = activity.filterOffers();
        show(offers);
    }

    /** The filtered rows, counted in tvSearchValue the way updateOffers counts them. */
    private void show(ArrayList<RewardOffer> offers) {
        // The count is read back from the adapter after the update, so 3 rows show as "3 ofertas"
        // with default-locale digits.
        activity.adapter.updateItems(offers);
        activity.toggleEmptyState();
        ((TextView) activity.binding.tvSearchValue).setText(String.format(Locale.getDefault(), "%d ofertas", activity.adapter.getItemCount()));
    }

    /** The search bar was tapped: the search screen opens over the list (home_fragment). */
    @Override
    public Object invoke() {
        AppUtils.navigateWithSharedElement(activity.binding.searchComposeView, activity);
        return null;
    }

    /** Typed text: offers whose name contains it (any case). */
    @Override
    public Object invoke(Object text) {
        // Null counts as an empty query, which every name contains, so then all filtered offers
        // that have a name show.
        String query = text == null ? "" : text.toString().toLowerCase(Locale.ROOT);
        ArrayList<RewardOffer> offers = new ArrayList<>();
        for (RewardOffer offer : activity.filterOffers()) {
            // Offers without an offer name match on their game name; with neither, they never
            // match, even on an empty query.
            String name = offer.getOfferName() != null ? offer.getOfferName() : offer.getGameName();
            // ROOT lowercasing makes matching the same on every device locale.
            if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) offers.add(offer);
        }
        show(offers);
        return null;
    }
}
