/*
 * Adds nothing to TextSectionHolder beyond giving the instructions row its own class.
 */
package unnamed;

/** The instructions tab row of the apptopia offer detail screen. */
public final class ApptopiaInstructionsHolder extends TextSectionHolder {
    public ApptopiaInstructionsHolder(OfferRowBinding binding) {
        super(binding);
    }
}
