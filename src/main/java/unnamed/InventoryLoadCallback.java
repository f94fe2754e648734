/*
 * InventoryLoadTask calls this on the main thread after each load attempt, even a failed one.
 */
package unnamed;

/** Told when the offer inventory (Constants.INVENTORY_OFFER_LIST) was (re)loaded. */
public interface InventoryLoadCallback {
    void onLoaded();
}
