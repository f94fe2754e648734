/*
 * Only carries the search fragment to the ActionDispatcher; it has no behaviour of its own.
 */
package unnamed;

/** The search screen a query change (ActionDispatcher kind 21) updates. */
public final class SearchQueryCallback {
    public final SearchOfferFragment fragment;

    public SearchQueryCallback(SearchOfferFragment fragment) {
        this.fragment = fragment;
    }
}
