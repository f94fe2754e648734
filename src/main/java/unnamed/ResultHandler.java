/*
 * Builds the popular-searches list from a snapshot of stored texts. Each non-null child value
 * becomes a row, a new SearchAdapter wraps the rows, and a SearchFragmentListener on it runs a
 * search when a row is tapped.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Popular searches of the search screen (kind 21): the texts stored under popularSearches/offers
 * fill the popular list; a tap searches for one.
 */
public final class ResultHandler implements ValueListener {
    public final SearchOfferFragment fragment;
    public final int kind;

    public ResultHandler(SearchOfferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        // A snapshot can arrive after the view is gone or the fragment is detached; requireContext
        // would throw then, so such late answers are dropped.
        if (fragment.binding == null || fragment.getContext() == null) return;
        ArrayList<String> texts = new ArrayList<>();
        for (SnapshotNode child : snapshot.getChildren()) {
            Object value = child.getValue();
            // Null children are skipped, and other values go through toString, so a stored number
            // 5 shows as "5".
            if (value != null) texts.add(value.toString());
        }
        SearchAdapter popular = new SearchAdapter(fragment.requireContext(), texts);
        popular.itemListener = new SearchFragmentListener(fragment);
        ((androidx.recyclerview.widget.RecyclerView) fragment.binding.rvPopularSearch).setAdapter(popular);
    }
}
