/*
 * Shows strings through ListAdapter, diffed by DiffItemCallback kind 0, and bolds the first
 * case-insensitive occurrence of query in each row. Callers set query and itemListener directly
 * and then call refresh. Changing query alone leaves the list itself unchanged, so nothing would
 * rebind otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;

import java.util.List;
import java.util.Locale;

/**
 * Text rows of the search screen (recent and popular searches, suggestions). The typed query is
 * shown in bold inside each row; a tap searches for the row's text.
 */
public final class SearchAdapter extends ListAdapter<String, SearchAdapter.Holder> {
    public final Context context;
    public SearchFragmentListener itemListener;
    /**
     * Null or empty means no row gets bold text.
     */
    public String query;

    public SearchAdapter(Context context, List items) {
        super(new DiffItemCallback(0));
        this.context = context;
        // The list is handed to the differ at construction; showing a different list needs
        // submitList again.
        submitList(items);
    }

    /** Redraws the rows after the query changed. */
    public void refresh() {
        // Every row is rebound because only query changed; a diff would find identical items and
        // redraw nothing.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String text = getItem(position);
        SpannableString span = new SpannableString(text);
        if (query != null && !query.isEmpty()) {
            // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way
            // whatever the device locale. For example, query "wh" in "Spin Wheel" is found at 5.
            int at = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
            // The span covers query.length() characters from the match, so in the example
            // characters 5 to 7, "Wh", are bold. Only the first match is marked, since indexOf
            // stops there.
            if (at >= 0) span.setSpan(new StyleSpan(Typeface.BOLD), at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.text.setText(span);
        // itemListener is read at tap time, not bind time, so setting it after binding still takes
        // effect; with none set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) itemListener.search(text);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View view) {
            super(view);
            text = view.findViewById(R.id.tvSearchText);
        }
    }
}
