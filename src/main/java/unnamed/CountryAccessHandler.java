/*
 * Receives the registration country access read at start and fans it out. The LiveData publishes
 * it to observers, and the sign-up decision is computed from it on App's executor, off the
 * caller's thread.
 */
package unnamed;

import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RegistrationCountryAccess;
import com.vallalor.superpuntos.models.RegistrationCountryAccessResponse;

import android.util.Log;

/**
 * Kind 6 (App start): publishes the registration country access to every screen's observer, then
 * makes sign-up's country decision from it in the background.
 */
public final class CountryAccessHandler implements RegistrationCountryAccessResponse {
    public final App app;
    public final int kind;

    public CountryAccessHandler(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void onSuccess(RegistrationCountryAccess access) {
        // postValue can be called from any thread and delivers the value to observers on the main
        // thread.
        Constants.countryAccessLiveData.postValue(access);
        App.executor.execute(() -> AppUtils.decideSignupCountryAccess(access));
    }

    @Override
    public void onError(String error) {
        // A failed read only logs: the LiveData keeps any earlier value and no decision is made.
        Log.e("App", "country access read failed: " + error);
    }
}
