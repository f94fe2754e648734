/*
 * Builds sign-up step 1's views and hands the work to helpers. ClickDispatcher 18 checks the input
 * and starts the phone lookup, an OfferRowBinding limits the picker once registration access
 * arrives, and a DialogFragmentWrapper drives SMS verification. The wrapper stores itself in
 * verification and reveals the code section when a code is sent, so verifyCode only works after
 * that. binding is dropped in onDestroyView, so callbacks that arrive later must not read it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.User;

/**
 * Sign-up step 1 ("SignUpBasicInfoScreen"): country, phone, password, terms and SMS opt-in. Next
 * is ClickDispatcher 18 (checks the input, then whether the phone is taken); a free phone is
 * verified by SMS code (DialogFragmentWrapper). Only the countries listed for registration can be
 * picked (OfferRowBinding's default kind).
 */
public class DialogFragmentHolder extends Fragment {
    public PhoneEntryBinding binding;
    public User user;
    public String countryCode;
    public String phoneNumber;
    /** The SMS code's section and field, shown once a code is sent; verification is the flow that sent it. */
    public View codeSection, codeInput;
    public DialogFragmentWrapper verification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_signup_basic_info, container, false);
        // Each view is looked up once and kept in the binding so helpers can read it by field.
        binding = new PhoneEntryBinding(root, root.findViewById(R.id.countryCodePicker), root.findViewById(R.id.phoneEditText),
                root.findViewById(R.id.passwordEditText), root.findViewById(R.id.passwordInputLayout),
                root.findViewById(R.id.termsCheckBox), root.findViewById(R.id.smsOptInCheckBox));
        root.findViewById(R.id.btnNext).setOnClickListener(new ClickDispatcher(this, 18));
        codeSection = root.findViewById(R.id.codeSection);
        codeInput = root.findViewById(R.id.etCode);
        root.findViewById(R.id.btnVerify).setOnClickListener(v -> verifyCode());
        // The picker's current ISO country code, e.g. "MX", is passed as the starting country for
        // the access filter.
        String iso = ((CountryCodePicker) binding.countryCodePicker).getSelectedCountryNameCode();
        // requireActivity throws when the fragment is detached; inside onCreateView the fragment
        // is attached.
        AppUtils.fetchRegistrationCountryAccess(requireActivity(), new OfferRowBinding(20, iso, this));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping binding releases the view tree while the fragment itself may live on.
        binding = null;
    }

    public final void hideKeyboard() {
        // getView is null before onCreateView and after the view is destroyed; then nothing
        // happens.
        if (getView() != null) AppUtils.hideKeyboard(getView());
    }

    /** "Verificar": the entered SMS code goes to the sign-in service with the id of the code sent. */
    public final void verifyCode() {
        String code = ((EditText) codeInput).getText().toString().trim();
        // verification is null until a code has been sent, so an early tap gets the same error as
        // an empty field.
        if (verification == null || code.isEmpty()) {
            ((EditText) codeInput).setError("Ingresa el código");
            return;
        }
        // The credential pairs the sent code's id with the typed code; signIn then goes on or
        // marks the field.
        verification.signIn(PhoneAuthProvider.getCredential(verification.verificationId, code));
    }

    /** Closes the progress shown while the phone is checked. */
    public final void dismissDialog() {
        // This uses DialogUtils' shared progress dialog, so it also closes the one the wrapper
        // opens before sending a code.
        DialogUtils.dismissProgressDialog();
    }
}
