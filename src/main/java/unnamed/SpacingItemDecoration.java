/*
 * Sets per-item offsets in a RecyclerView from one spacing value, using each view's absolute
 * adapter position and the state's item count to find the ends of the list.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration
{
    public final int spacing;
    
    public SpacingItemDecoration(final int spacing) {
        this.spacing = spacing;
    }
    
    // Applies horizontal spacing, dropping it on the outer edges of the first and last items
    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State recyclerState) {
        // With spacing 8 and three items, item 0 gets left 0 and right 8, item 1 gets 8 and 8, and
        // item 2 gets 8 and 0, so neighbouring items sit 16 apart.
        rect.right = spacing;
        rect.left = spacing;
        final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position;
        if (holder == null) {
            // A view without a position gets NO_POSITION, which never equals 0, so it goes to the
            // last-item test.
            position = RecyclerView.NO_POSITION;
        }
        else {
            if (recyclerView == null) {
                position = RecyclerView.NO_POSITION;
            }
            else {
                position = holder.getAbsoluteAdapterPosition();
            }
        }
        // Position 0 is the last item too when it is the only one.
        if (position == 0) {
            rect.left = 0;
            if (recyclerState.getItemCount() == 1) rect.right = 0;
        }
        else {
            final RecyclerView.ViewHolder lastHolder = recyclerView.getChildViewHolder(view);
            int lastPosition;
            if (lastHolder == null) {
                lastPosition = RecyclerView.NO_POSITION;
            }
            else {
                if (recyclerView == null) {
                    lastPosition = RecyclerView.NO_POSITION;
                }
                else {
                    lastPosition = lastHolder.getAbsoluteAdapterPosition();
                }
            }
            // A view without a position in an empty list matches here, since NO_POSITION and 0
            // minus 1 are both -1, so it loses its right gap.
            if (lastPosition == recyclerState.getItemCount() - 1) {
                rect.right = 0;
            }
        }
    }
}
