/*
 * Only top and bottom offsets are set, worked out from each row's adapter position and the state's
 * item count.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the rows of a list. With includeEdges the first row also gets the gap above it and
 * the last one below it.
 */
public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean includeEdges;

    public HorizontalSpacingDecoration(int spacing, boolean includeEdges) {
        this.spacing = spacing;
        this.includeEdges = includeEdges;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // With 3 rows and spacing 8 and no edges, rows 0 and 1 get a bottom gap of 8 and row 2
        // none; with edges, row 0 also gets a top gap of 8 and row 2 a bottom gap of 8.
        outRect.top = position == 0 && includeEdges ? spacing : 0;
        outRect.bottom = position < last || includeEdges ? spacing : 0;
    }
}
