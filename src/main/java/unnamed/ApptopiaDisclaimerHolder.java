/*
 * Same as TextSectionHolder, but a separate class for the disclaimer row.
 */
package unnamed;

/** The disclaimer tab row of the apptopia offer detail screen. */
public final class ApptopiaDisclaimerHolder extends TextSectionHolder {
    public ApptopiaDisclaimerHolder(OfferRowBinding binding) {
        super(binding);
    }
}
