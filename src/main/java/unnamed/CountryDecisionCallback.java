/*
 * Implemented by sign-up steps that wait for the decision that CountryDecisionObserver hands over.
 */
package unnamed;

import com.vallalor.superpuntos.models.CountryAccessDecision;

/** Told the sign-up country decision once it is known. */
public interface CountryDecisionCallback {
    void onDecision(CountryAccessDecision decision);
}
