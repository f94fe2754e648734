/*
 * Adds nothing to TextSectionHolder; the row binding goes straight to its constructor.
 */
package unnamed;

/** The requirements tab row of the game offer detail screen. */
public final class GameRequirementsHolder extends TextSectionHolder {
    public GameRequirementsHolder(OfferRowBinding binding) {
        super(binding);
    }
}
