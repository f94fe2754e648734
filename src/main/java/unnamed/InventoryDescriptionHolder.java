/*
 * Adds nothing to TextSectionHolder; the row binding is passed straight to its constructor.
 */
package unnamed;

/** The description tab row of the inventory offer detail screen. */
public final class InventoryDescriptionHolder extends TextSectionHolder {
    public InventoryDescriptionHolder(OfferRowBinding binding) {
        super(binding);
    }
}
