/*
 * Shows one image page per list entry; each page is the inflated layout itself, cast to ImageView.
 * Glide loads the remote images with the placeholder shown until they arrive, while a null or
 * empty entry sets the placeholder directly without any load. The list is kept as given and read
 * at bind time, so changes to it show only after the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallalor.superpuntos.R;

import java.util.List;

/**
 * Image pages of an offer's header pager (icon, then screenshots). An empty url shows the
 * placeholder drawable alone.
 */
public final class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.Holder> {
    public final int placeholderRes;
    public final List<String> images;

    public ImageSliderAdapter(int placeholderRes, List<String> images) {
        this.placeholderRes = placeholderRes;
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an ImageView, or this cast throws ClassCastException.
        return new Holder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_slide, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String url = images.get(position);
        // Null and empty both skip Glide and show only the resource.
        if (url == null || url.isEmpty()) {
            holder.image.setImageResource(placeholderRes);
        } else {
            // Glide.with(view) ties the load to the view's lifecycle, and into() on a recycled
            // view replaces its earlier request, so fast paging does not show a stale image.
            Glide.with(holder.image).load(url).placeholder(placeholderRes).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // One page per entry, null and empty ones included; those show the placeholder.
        return images.size();
    }

    /**
     * Holds the root ImageView, so each bind reuses it without a lookup.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
