/*
 * Adds nothing to TextSectionHolder; the row binding goes straight to its constructor.
 */
package unnamed;

/** The instructions tab row of the game offer detail screen. */
public final class GameInstructionsHolder extends TextSectionHolder {
    public GameInstructionsHolder(OfferRowBinding binding) {
        super(binding);
    }
}
