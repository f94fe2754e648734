/*
 * Looks up the answer's TextView once, when the holder is created, so later binds reuse it without
 * another findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;

/** An answer row of the FAQ list. */
public final class ChildViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;

    public ChildViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.tvChildName);
    }
}
