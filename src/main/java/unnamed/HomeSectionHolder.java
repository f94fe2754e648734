/*
 * Binds a section row through its ClaimedRewardBinding and looks up the title, see-all text, empty
 * state and inner list once, so each rebind only fills them. The inner list gets its horizontal
 * layout manager here, once per holder, not once per bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;

/**
 * A home section (item_new_home_section): title, "Ver todas (N)" and a horizontal list of offer
 * cards, or the empty state when the section has no offers.
 */
public final class HomeSectionHolder extends RecyclerView.ViewHolder {
    public final ClaimedRewardBinding binding;
    public final TextView titleText;
    public final TextView seeAllText;
    public final View emptyState;
    public final RecyclerView sectionList;

    public HomeSectionHolder(ClaimedRewardBinding binding) {
        // itemView is the binding's root, so the lookups below search inside that row.
        super(binding.root);
        this.binding = binding;
        titleText = itemView.findViewById(R.id.sectionTitle);
        seeAllText = itemView.findViewById(R.id.seeAllTextView);
        emptyState = itemView.findViewById(R.id.emptyStateLayout);
        sectionList = itemView.findViewById(R.id.sectionRecyclerView);
        // Without a layout manager a RecyclerView lays out nothing; false keeps cards running from
        // start to end.
        sectionList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
