/*
 * A one-shot bridge from the sign-up decision LiveData to a single callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.CountryAccessDecision;

/** Hands the first sign-up country decision to the waiting callback. */
public final class CountryDecisionObserver implements Observer {
    public final BaseActivity activity;
    public final CountryDecisionCallback callback;

    public CountryDecisionObserver(BaseActivity activity, CountryDecisionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Null values are skipped; the observer detaches before calling back, so a later decision
        // does not reach the callback a second time.
        if (value != null) {
            Constants.signupCountryAccessDecisionLiveData.removeObserver(this);
            callback.onDecision((CountryAccessDecision) value);
        }
    }
}
