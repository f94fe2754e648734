// Stands in for RecyclerView's package-private animation state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView's package-private animation state the ViewInfoStore callbacks touch. */
final class RecyclerInternals {
    Object mItemAnimator = new ListItemAnimator();
    final ItemRecycler mRecycler = new ItemRecycler();
    final List<ItemHolder> animating = new ArrayList<>();
    boolean animationPosted;
    void addAnimatingView(ItemHolder holder) { animating.add(holder); }
    /**
     * Only sets a flag; RecyclerView posts its animation runnable.
     */
    void postAnimationRunner() { animationPosted = true; }
}
