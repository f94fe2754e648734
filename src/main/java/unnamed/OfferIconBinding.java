/*
 * Looks up the picture and label of one offer icon inside a root that is already inflated. bind
 * does no inflating, and a view is null when the root has no view with that id.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.R;

/** View binding of the offer picture of item_offer (layout_reward_image: icon and label). */
public final class OfferIconBinding {
    public final View root;
    public final View icon;
    public final View label;

    private OfferIconBinding(View root) {
        this.root = root;
        icon = root.findViewById(R.id.ivRewardImage);
        label = root.findViewById(R.id.tvRewardLabel);
    }

    public static OfferIconBinding bind(View root) {
        return new OfferIconBinding(root);
    }
}
