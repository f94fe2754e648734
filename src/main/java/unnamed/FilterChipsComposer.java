/*
 * Builds a horizontally scrolling row of chip TextViews from FilterItems and paints the selected
 * one. compose, show and setFilterChips do the same work, and each call clears the host view and
 * rebuilds every chip. A click stores the index, repaints the whole row and only then notifies the
 * listener, so the new look is already in place when the listener runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.models.FilterItem;

import java.util.List;

/**
 * The filter chip row of the list screens (sort, category, request state), placed in their
 * composeFilters view: one chip per item with its icon and label. A tap selects the chip (the
 * selected one is green) and reports its index; selected -1 starts with none selected.
 */
public final class FilterChipsComposer {
    /** Receives the index of the tapped chip. */
    public interface OnFilterSelected {
        void onFilterSelected(int index);
    }

    public static void compose(ComposeView view, List<FilterItem> items, int selected, OnFilterSelected listener) {
        // Clearing first stops repeated calls from stacking rows inside the host.
        view.removeAllViews();
        HorizontalScrollView scroll = new HorizontalScrollView(view.getContext());
        scroll.setHorizontalScrollBarEnabled(false);
        LinearLayout row = new LinearLayout(view.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row);
        // Sizes are written in dp and multiplied by density: at 2.0 a chip gets 24 px of padding
        // at the sides and 12 px at top and bottom.
        float density = view.getResources().getDisplayMetrics().density;
        // A one-element array lets the click lambdas write a value that the method also reads,
        // which a plain local variable would not allow.
        int[] current = {selected};
        for (int i = 0; i < items.size(); i++) {
            FilterItem item = items.get(i);
            TextView chip = new TextView(view.getContext());
            chip.setText(item.getLabel());
            chip.setGravity(Gravity.CENTER_VERTICAL);
            chip.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            chip.setCompoundDrawablePadding((int) (6 * density));
            chip.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd((int) (8 * density));
            row.addView(chip, params);
            final int index = i;
            chip.setOnClickListener(v -> {
                current[0] = index;
                paint(row, index, density);
                listener.onFilterSelected(index);
            });
        }
        // Paints the starting state; a selected value outside 0..size-1, such as -1, leaves every
        // chip unselected.
        paint(row, current[0], density);
        view.addView(scroll);
    }

    public static void show(ComposeView view, List<FilterItem> items, int selected, OnFilterSelected listener) {
        compose(view, items, selected, listener);
    }

    public static void setFilterChips(ComposeView view, List<FilterItem> items, int selected, OnFilterSelected listener) {
        compose(view, items, selected, listener);
    }

    private static void paint(LinearLayout row, int selected, float density) {
        // Every chip gets a new background on each paint, so no drawable is shared between chips;
        // the row holds only chips, so each child casts to TextView.
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView chip = (TextView) row.getChildAt(i);
            boolean on = i == selected;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(16 * density);
            background.setColor(on ? Color.parseColor("#1E8E3E") : Color.WHITE);
            // The border width is density cast to int, which gives 1 px at densities 1.0 and 1.5
            // and 3 px at 3.0.
            background.setStroke((int) density, Color.parseColor("#BDBDBD"));
            chip.setBackground(background);
            chip.setTextColor(on ? Color.WHITE : Color.parseColor("#212121"));
            // A null tint list removes the white tint from the icon of an unselected chip.
            chip.setCompoundDrawableTintList(on ? ColorStateList.valueOf(Color.WHITE) : null);
        }
    }
}
