/*
 * Adds nothing to TextSectionHolder; the row binding goes straight to its constructor.
 */
package unnamed;

/** The description tab row of the game offer detail screen. */
public final class GameDescriptionHolder extends TextSectionHolder {
    public GameDescriptionHolder(OfferRowBinding binding) {
        super(binding);
    }
}
