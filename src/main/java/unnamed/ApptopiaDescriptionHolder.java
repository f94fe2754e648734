/*
 * Adds nothing to TextSectionHolder; the separate class only gives the description row its own
 * type.
 */
package unnamed;

/** The description tab row of the apptopia offer detail screen. */
public final class ApptopiaDescriptionHolder extends TextSectionHolder {
    public ApptopiaDescriptionHolder(OfferRowBinding binding) {
        super(binding);
    }
}
