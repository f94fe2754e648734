// Stands in for RecyclerView.ViewHolder as the item-appear/disappear callbacks use it.
package unnamed;

import android.view.View;

public class ItemHolder {
    public View itemView;
    public boolean recyclable = true, removed;
    /**
     * Overwrites the flag, while RecyclerView counts calls with false and needs as many calls with
     * true.
     */
    public void setRecyclable(boolean recyclable) { this.recyclable = recyclable; }
    public boolean isRemoved() { return removed; }
}
