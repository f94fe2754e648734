// Stands in for RecyclerView.ItemAnimator.ItemHolderInfo (left/top of an item).
package unnamed;

public final class ItemBounds { public int left, top; }
