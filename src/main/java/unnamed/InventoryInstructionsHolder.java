/*
 * Adds nothing to TextSectionHolder; the row binding is passed straight to its constructor.
 */
package unnamed;

/** The instructions tab row of the inventory offer detail screen. */
public final class InventoryInstructionsHolder extends TextSectionHolder {
    public InventoryInstructionsHolder(OfferRowBinding binding) {
        super(binding);
    }
}
