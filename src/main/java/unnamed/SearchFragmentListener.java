/*
 * Serves several search-screen callbacks from one class, told apart by kind. As a one-argument
 * function it sends live query text to an ActionDispatcher (kind -1) or runs a search. As a
 * no-argument function it shows the initial panel again. As a click listener it pops the back
 * stack (kind 1) or resets the screen to the popular-search panel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

/**
 * Search screen input. The field's change listener shows the matching offer names; its submit
 * (kind 2) and a tapped suggestion or popular search run the search; the recent-searches bar's
 * tap goes back to the initial panel.
 * As a click listener: kind 0 "Cancelar" clears the results, kind 1 the back arrow leaves search.
 */
public final class SearchFragmentListener implements Function0, Function1, View.OnClickListener {
    public final SearchOfferFragment fragment;
    public final int kind;

    /**
     * Kind -1 marks the change listener. Adapter taps also use this constructor, but they call
     * search directly, so the kind does not matter to them.
     */
    public SearchFragmentListener(SearchOfferFragment fragment) {
        this(fragment, -1);
    }

    public SearchFragmentListener(SearchOfferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // Kind 1 is checked before the binding, so leaving works even after the view is gone.
            fragment.getParentFragmentManager().popBackStack();
            return;
        }
        // Every other kind resets the view: results and the empty state are hidden, the popular
        // list and initial panel are shown, and popular searches are loaded again.
        if (fragment.binding == null) return;
        fragment.binding.llSearchValue.setVisibility(View.GONE);
        fragment.binding.llNoData.setVisibility(View.GONE);
        fragment.binding.rvPopularSearch.setVisibility(View.VISIBLE);
        fragment.binding.llInitialSearch.setVisibility(View.VISIBLE);
        fragment.loadPopularSearches();
    }

    @Override
    public Object invoke(Object text) {
        // The search field's first listener gets every change: it shows the matching offer names
        // (ActionDispatcher kind 21); the second (kind 2), the submit, and list taps search.
        if (kind == -1) {
            // A fresh holder with a new QueryState is built on every change, so this holder
            // carries nothing from one keystroke to the next.
            ItemsUpdateListener holder = new ItemsUpdateListener(null, 21);
            holder.value = new QueryState();
            // Null text becomes "", and the dispatcher's return value is passed back to the
            // caller.
            return new ActionDispatcher(21, holder, new SearchQueryCallback(fragment)).invoke(text == null ? "" : text.toString());
        }
        search(text == null ? "" : text.toString());
        return null;
    }

    /** Runs the search for the text. */
    public void search(String text) {
        // Surrounding blanks are dropped: "  spin " searches for "spin", and all-blank text does
        // nothing.
        String query = text.trim();
        if (query.isEmpty() || fragment.binding == null) return;
        // The suggestions close; the results come into the list of the initial panel.
        fragment.binding.resultsPanel.setVisibility(View.GONE);
        fragment.search(query);
    }

    @Override
    public Object invoke() {
        if (fragment.binding != null) fragment.binding.llInitialSearch.setVisibility(View.VISIBLE);
        return null;
    }
}
