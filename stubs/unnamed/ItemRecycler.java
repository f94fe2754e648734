// Stands in for RecyclerView.Recycler (scrap).
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ItemRecycler {
    final List<ItemHolder> scrap = new ArrayList<>();
    /**
     * Only leaves the list, while RecyclerView also clears the holder's scrap flags.
     */
    void unscrapView(ItemHolder holder) { scrap.remove(holder); }
}
