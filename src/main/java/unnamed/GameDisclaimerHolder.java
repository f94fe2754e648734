/*
 * Adds nothing to TextSectionHolder; the row binding goes straight to its constructor.
 */
package unnamed;

/** The disclaimer tab row of the game offer detail screen. */
public final class GameDisclaimerHolder extends TextSectionHolder {
    public GameDisclaimerHolder(OfferRowBinding binding) {
        super(binding);
    }
}
