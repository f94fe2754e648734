/*
 * Shows RewardOffer.Event rows through a ListAdapter: the constructor passes the events to
 * submitList, and DIFF matches rows by id and redraws a row only when its name, final payout or
 * status changed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.List;
import java.util.Objects;

/**
 * The goals ("Metas") of a game or Apptopia offer: one row per event with its name and payout;
 * a completed goal says so instead of its remaining days.
 */
public final class MetaEventAdapter extends ListAdapter<RewardOffer.Event, MetaEventAdapter.Holder> {
    public static final DiffUtil.ItemCallback<RewardOffer.Event> DIFF = new DiffUtil.ItemCallback<RewardOffer.Event>() {
        @Override
        public boolean areItemsTheSame(RewardOffer.Event a, RewardOffer.Event b) {
            // Objects.equals keeps null ids comparable, so two events that both lack an id count
            // as the same item.
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(RewardOffer.Event a, RewardOffer.Event b) {
            // Days left is not compared, so a change in days left alone leaves the row as it was
            // drawn.
            return Objects.equals(a.getName(), b.getName()) && a.getPayout_final() == b.getPayout_final()
                    && Objects.equals(a.getStatus(), b.getStatus());
        }
    };

    public MetaEventAdapter(List<RewardOffer.Event> events) {
        super(DIFF);
        submitList(events);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meta_event, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RewardOffer.Event event = getItem(position);
        holder.name.setText(event.getName());
        holder.payout.setText(AppUtils.formatCurrencyShort(event.getPayout_final()));
        // Status matching ignores case, so "COMPLETED" also shows the completed label. Any other
        // status shows days left plus " dias" (5 gives "5 dias"), or an empty text when days left
        // is null.
        boolean done = "completed".equalsIgnoreCase(event.getStatus());
        holder.status.setText(done ? "Completada" : event.getDaysLeft() == null ? "" : event.getDaysLeft() + " dias");
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name, payout, status;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvEventName);
            payout = view.findViewById(R.id.tvEventPayout);
            status = view.findViewById(R.id.tvEventStatus);
        }
    }
}
