/*
 * Turns a one-time read of the registration country-access record into the response's onSuccess or
 * onError. A missing node, a value that does not map, and a cancelled read all end as errors.
 */
package unnamed;

import com.vallalor.superpuntos.models.RegistrationCountryAccess;
import com.vallalor.superpuntos.models.RegistrationCountryAccessResponse;

/** Kind 4: reads admin/registration/countryAccess and hands it to the response callback. */
public final class ResponseCallback implements SessionCheckListener {
    public final RegistrationCountryAccessResponse response;
    public final int kind;

    public ResponseCallback(RegistrationCountryAccessResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        // exists is checked first so an absent node is never mapped; getValue can still give null,
        // which takes the same error path.
        RegistrationCountryAccess access = snapshot.exists() ? snapshot.getValue(RegistrationCountryAccess.class) : null;
        if (access == null) {
            response.onError("countryAccess missing");
        } else {
            response.onSuccess(access);
        }
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        // The failure reaches the caller only in its string form.
        response.onError(String.valueOf(error));
    }
}
