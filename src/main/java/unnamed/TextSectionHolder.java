/*
 * View holder whose item view is the binding's content text, so each row is a single text view.
 * The cast requires contentText to be a View.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of an offer detail screen's info tabs (instructions, description, requirements,
 * disclaimer): a fragment_instruction text view. Each screen and tab has its own subclass so the
 * adapter can tell the rows apart.
 */
public class TextSectionHolder extends RecyclerView.ViewHolder {
    public final OfferRowBinding binding;

    public TextSectionHolder(OfferRowBinding binding) {
        super((View) binding.contentText);
        this.binding = binding;
    }
}
