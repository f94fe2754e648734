/*
 * Adds nothing to TextSectionHolder beyond giving the requirements row its own class.
 */
package unnamed;

/** The requirements tab row of the apptopia offer detail screen. */
public final class ApptopiaRequirementsHolder extends TextSectionHolder {
    public ApptopiaRequirementsHolder(OfferRowBinding binding) {
        super(binding);
    }
}
