// Stands in for RecyclerView DefaultItemAnimator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView.ItemAnimator's default move/add/remove bookkeeping. */
class ListItemAnimator {
    final List<ItemHolder> pendingAdditions = new ArrayList<>(), pendingRemovals = new ArrayList<>(), pendingMoves = new ArrayList<>();

    boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        // Returns false without reporting the move finished, which DefaultItemAnimator does for a
        // zero move.
        if (fromX == toX && fromY == toY) return false;
        pendingMoves.add(holder);
        return true;
    }

    void cancelAnimation(ItemHolder holder) {
        pendingAdditions.remove(holder);
        pendingRemovals.remove(holder);
        pendingMoves.remove(holder);
    }
}
