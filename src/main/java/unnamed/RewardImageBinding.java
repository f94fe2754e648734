/*
 * Finds the image and label views once in the given root. bind is the only way to create one, and
 * a view is null if the layout lacks its id.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.R;

/** View binding of layout_reward_image, the picture of an earnings row (image and its label). */
public final class RewardImageBinding {
    public final View root;
    public final View image;
    public final View label;

    private RewardImageBinding(View root) {
        this.root = root;
        image = root.findViewById(R.id.ivRewardImage);
        label = root.findViewById(R.id.tvRewardLabel);
    }

    public static RewardImageBinding bind(View root) {
        return new RewardImageBinding(root);
    }
}
