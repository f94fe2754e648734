/*
 * Decides which rows change on a submitted list with the diff callback its creator passes in. Each
 * row shows the title and time of one NotificationItem, and the title stays bold until the item is
 * read.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.NotificationItem;

/** The notification list: message and time, unread ones in bold. */
public final class NotificationAdapter extends ListAdapter<NotificationItem, NotificationAdapter.Holder> {
    public NotificationAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NotificationItem item = getItem(position);
        holder.title.setText(item.getTitle());
        // The typeface is set on every bind, not only for unread items, because a recycled holder
        // would otherwise keep the bold style of an earlier row.
        holder.title.setTypeface(null, item.getIsRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.time.setText(item.getTime());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title, time;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvNotificationTitle);
            time = view.findViewById(R.id.tvNotificationTime);
        }
    }
}
