/*
 * A null root is allowed: both views are then null, so callers must check them. Otherwise the
 * label and icon are found once by id.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.R;

/** View binding of layout_streak_view, the streak badge (icon and day count) AppUtils.bindStreakView fills. */
public class StreakViewBinding {
    public final View root;
    public final View label;
    public final View icon;

    public StreakViewBinding(View root) {
        this.root = root;
        label = root == null ? null : root.findViewById(R.id.tvStreak);
        icon = root == null ? null : root.findViewById(R.id.ivStreak);
    }
}
