/*
 * Adds nothing to TextSectionHolder; the row binding is passed straight to its constructor.
 */
package unnamed;

/** The disclaimer tab row of the inventory offer detail screen. */
public final class InventoryDisclaimerHolder extends TextSectionHolder {
    public InventoryDisclaimerHolder(OfferRowBinding binding) {
        super(binding);
    }
}
