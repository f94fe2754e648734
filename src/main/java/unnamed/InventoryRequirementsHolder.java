/*
 * Adds nothing to TextSectionHolder; the row binding is passed straight to its constructor.
 */
package unnamed;

/** The requirements tab row of the inventory offer detail screen. */
public final class InventoryRequirementsHolder extends TextSectionHolder {
    public InventoryRequirementsHolder(OfferRowBinding binding) {
        super(binding);
    }
}
