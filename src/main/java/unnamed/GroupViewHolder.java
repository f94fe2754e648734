/*
 * Looks up the title and icon once per row, so each rebind only sets them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;

/** A question (group header) row of the FAQ list: title and plus/minus icon. */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;

    public GroupViewHolder(View view) {
        super(view);
        // findViewById gives null if the row layout lacks these ids, and the fields then stay
        // null.
        title = view.findViewById(R.id.tvGroupTitle);
        icon = view.findViewById(R.id.ivGroupIcon);
    }
}
