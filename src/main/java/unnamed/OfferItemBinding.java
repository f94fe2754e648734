/*
 * Inflates one offer row and keeps references to its views, so the adapter does not search the
 * view tree on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallalor.superpuntos.R;

/** View binding of item_offer, a game or inventory offer row of OfferListAdapter. */
public final class OfferItemBinding {
    public final View root;
    public final OfferIconBinding iconBinding;
    public final View favouriteIcon;
    public final View pointsText;
    public final View infoLayout;
    public final View container;
    public final View tagText;
    public final View nameText;
    public final View goalsText;

    private OfferItemBinding(View root) {
        this.root = root;
        // The icon's views are resolved through OfferIconBinding from the offerIcon child. That id
        // must therefore exist in item_offer, or bind fails on a null root.
        iconBinding = OfferIconBinding.bind(root.findViewById(R.id.offerIcon));
        favouriteIcon = root.findViewById(R.id.ivFavourite);
        pointsText = root.findViewById(R.id.tvPoints);
        infoLayout = root.findViewById(R.id.llInfo);
        container = root.findViewById(R.id.flContainer);
        tagText = root.findViewById(R.id.tvTag);
        nameText = root.findViewById(R.id.tvName);
        goalsText = root.findViewById(R.id.tvGoals);
    }

    public static OfferItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are built for it.
        return new OfferItemBinding(inflater.inflate(R.layout.item_offer, parent, false));
    }
}
