/*
 * Routes a row tap by kind: kind 0 toggles the tapped index in the adapter's expanded set and
 * redraws the whole list, and any other kind opens the offer at that position through
 * OfferCardAdapter.openOffer. The fragment constructor stores index -1, and onItemClick receives
 * the offer directly instead of looking it up by index.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.models.RewardOffer;

import java.util.HashSet;

/**
 * Row taps. QuestionsAdapter kind 0: a FAQ question opens or closes its answers (index = group);
 * kind 1: a home video row opens the rewarded video (index = position). ViewMoreFragment kind 1:
 * an offer of the "see all" list opens by its type.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;
    public final int kind;

    public ItemClickListener(QuestionsAdapter adapter, int index, int kind) {
        this.owner = adapter;
        this.index = index;
        this.kind = kind;
    }

    public ItemClickListener(ViewMoreFragment fragment, int kind) {
        this.owner = fragment;
        this.index = -1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QuestionsAdapter adapter = (QuestionsAdapter) owner;
        if (kind == 0) {
            HashSet<Integer> expanded = (HashSet<Integer>) adapter.expanded;
            // remove returns false when the index was absent, so this one line either collapses an
            // expanded group or adds the index to expand it.
            if (!expanded.remove(index)) expanded.add(index);
            adapter.notifyDataSetChanged();
        } else {
            OfferCardAdapter.openOffer(view.getContext(), (RewardOffer) adapter.items.get(index));
        }
    }

    /** An offer row of the "see all" list was tapped. */
    public void onItemClick(View view, RewardOffer offer) {
        OfferCardAdapter.openOffer(view.getContext(), offer);
    }
}
