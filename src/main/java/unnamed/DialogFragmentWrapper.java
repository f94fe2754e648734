/*
 * Carries sign-up step 1 from the taken-phone answer through SMS verification, as one object that
 * receives the lookup result, the country decision and the phone-auth callbacks. onUserNotFound
 * registers it for the decision. onDecision checks access and starts verification. onCodeSent
 * stores the id and publishes this object to the holder. Both the holder's Verificar button and
 * automatic verification end in signIn, and onVerified records the incomplete user and moves to
 * step 1. Because these answers arrive asynchronously, most steps check that the holder is still
 * attached before using it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.CountryAccessDecision;
import com.vallalor.superpuntos.models.RegistrationCountryAccess;
import com.vallalor.superpuntos.models.UserExistsApiResponse;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;

import org.json.JSONObject;

/**
 * The answer to "is this phone taken" on sign-up step 1, then the rest of that step. Taken:
 * PreferencesWriteTask's default kind (toast, close progress). Free: sign-up waits for the country
 * decision; where registration is open an SMS code is sent, and once the entered code is accepted
 * the phone is recorded as an incomplete sign-up and the group step follows.
 */
public final class DialogFragmentWrapper extends VerificationStateCallbacks implements UserExistsApiResponse, CountryDecisionCallback {
    public final DialogFragmentHolder holder;
    public final String countryCode, phone, countryNameCode;
    /**
     * Set by onCodeSent; the holder's verifyCode needs it to build the credential.
     */
    public String verificationId;

    public DialogFragmentWrapper(DialogFragmentHolder holder, String countryCode, String phone, String countryNameCode) {
        this.holder = holder;
        this.countryCode = countryCode;
        this.phone = phone;
        this.countryNameCode = countryNameCode;
    }

    @Override
    public void onUserExists() {
        // A taken phone ends the flow here; no decision or code follows.
        new PreferencesWriteTask(this, 29).run();
    }

    @Override
    public void onUserNotFound() {
        // Progress closes before the attach check, so it is not left open when the fragment is
        // gone.
        holder.dismissDialog();
        if (!holder.isAdded()) return;
        ((BaseActivity) holder.requireActivity()).observeSignupCountryAccess(this);
    }

    /** Registration must be open where the device is (the decision) and for the phone's country; then the code is sent. */
    @Override
    public void onDecision(CountryAccessDecision decision) {
        if (!holder.isAdded()) return;
        // The value comes from the LiveData that CountryAccessHandler fills at start; it is passed
        // on as is, even when nothing has arrived yet.
        RegistrationCountryAccess access = (RegistrationCountryAccess) Constants.countryAccessLiveData.getValue();
        // Both checks must pass: a device whose decision allows sign-up is still refused when
        // registration is closed for the phone's country.
        if (!decision.allowed || !AppUtils.isRegistrationOpen(access, countryNameCode)) {
            AppUtils.showToastOnMain(holder.requireContext(), "El registro aún no está disponible en tu país.");
            return;
        }
        // The progress stays open until onCodeSent, onVerificationFailed or onError closes it.
        DialogUtils.showProgressDialog(holder.requireActivity(), "");
        // Verification runs on the full number, country code then phone, and this object receives
        // its callbacks.
        AppUtils.startPhoneVerificationAsync(holder.requireActivity(), countryCode + phone, countryNameCode, this, null, new PreferencesWriteTask(holder, 28));
    }

    @Override
    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
        // Kept for the credential that verifyCode builds later.
        verificationId = id;
        holder.dismissDialog();
        // Publishing this object is what lets the holder's Verificar button act.
        holder.verification = this;
        holder.codeSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // When the phone is verified without a typed code, sign-in follows directly.
        signIn(credential);
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        holder.dismissDialog();
        // getContext guards the toast, because the fragment may be detached by the time the
        // failure arrives.
        if (holder.getContext() != null) AppUtils.showToastOnMain(holder.requireContext(), "Número de teléfono inválido.");
    }

    /** The code is checked by the sign-in service: a wrong one marks the field, the right one goes on. */
    public void signIn(PhoneAuthCredential credential) {
        // A failed sign-in only marks the field, so the user can retype; verificationId stays the
        // same.
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnSuccessListener(result -> onVerified())
                .addOnFailureListener(e -> ((EditText) holder.codeInput).setError("Código incorrecto"));
    }

    public void onVerified() {
        if (!holder.isAdded()) return;
        try {
            // JSONObject.put declares JSONException, so the payload is built inside a try; a
            // failure only logs, and the step still advances.
            JSONObject payload = new JSONObject().put("phone", phone).put("countryCode", countryCode).put("countryNameCode", countryNameCode);
            // goToStep follows this call whatever the callback later reports.
            AppUtils.createIncompleteUser(holder.requireActivity(), payload, new IncompleteUserCallback(null));
        } catch (Exception e) {
            android.util.Log.e("IncompleteUserAPI", "payload", e);
        }
        ((NewSignupActivity) holder.requireActivity()).goToStep(1);
    }

    @Override
    public void onError(String message) {
        holder.dismissDialog();
        // String.valueOf turns a null message into the text "null" instead of throwing.
        if (holder.getContext() != null) AppUtils.showToastOnMain(holder.requireContext(), String.valueOf(message));
    }
}
