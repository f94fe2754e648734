/*
 * Holds an OfferRowBinding for a video offer row; the binding's first view is the item view that
 * RecyclerView recycles.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A rewarded-video row of the home video section (item_home_video_offer; second is the price text). */
public final class VideoOfferViewHolder extends RecyclerView.ViewHolder {
    public final OfferRowBinding binding;

    public VideoOfferViewHolder(OfferRowBinding binding) {
        super((View) binding.first);
        this.binding = binding;
    }
}
