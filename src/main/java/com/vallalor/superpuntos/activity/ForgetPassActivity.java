/*
 * Runs the reset as a chain of asynchronous steps. sendCode checks the form and hands the full
 * number to AppUtils.checkUserExists. Verification then receives the SMS verification id and shows
 * the code section. The code the user types, or a credential verified automatically, goes through
 * signIn to FirebaseAuth. A successful sign-in starts AppUtils.lookupUser, whose result also lands
 * in Verification. verificationId is the one piece of state carried between steps, and the
 * progress dialog opened before each remote call is closed by whichever callback ends that step.
 */
package com.vallalor.superpuntos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CallbackHolder;
import unnamed.DialogUtils;
import unnamed.VerificationCallbacks;

/**
 * Forgotten password: the phone is checked to belong to a user (CallbackHolder 12), verified by
 * SMS code, the user is looked up, and RecreatePasswordActivity sets the new password.
 */
public class ForgetPassActivity extends BaseActivity {
    public static final int SCREEN_ID = 0;
    public Binding binding;
    /**
     * One inner-class instance serves as both the verification listener and the profile-lookup
     * listener, so its methods can write verificationId and call signIn on this activity directly.
     */
    public final Verification verification = new Verification();
    public DialogFragment loadingDialog;
    /**
     * Stays null until onCodeSent stores the id; verifyCode treats null as "no code requested
     * yet".
     */
    public String verificationId;

    /** The views CallbackHolder reads. */
    public static final class Binding {
        /**
         * Each field is a plain View, so callers cast it to CountryCodePicker, AppCompatEditText
         * or EditText; the layout ids must point at those widget types or the casts throw
         * ClassCastException.
         */
        public final View root, countryCodePicker, phoneInput, codeSection, codeInput;

        Binding(View root) {
            this.root = root;
            countryCodePicker = root.findViewById(R.id.countryCodePicker);
            phoneInput = root.findViewById(R.id.phoneInput);
            codeSection = root.findViewById(R.id.codeSection);
            codeInput = root.findViewById(R.id.etCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and set as content before Binding is built, so the
        // lookups in Binding search this same view tree.
        View root = getLayoutInflater().inflate(R.layout.activity_forget_pass, null, false);
        setContentView(root);
        binding = new Binding(root);
        root.findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        root.findViewById(R.id.btnSend).setOnClickListener(v -> sendCode());
        root.findViewById(R.id.btnVerify).setOnClickListener(v -> verifyCode());
    }

    /**
     * Picker prefix plus the trimmed field, with no separator: "+52" and " 5512345678 " give
     * "+525512345678". It is rebuilt from the current widgets on every call, so editing the field
     * between steps changes the number used.
     */
    public final String fullPhone() {
        return ((CountryCodePicker) binding.countryCodePicker).getSelectedCountryCodeWithPlus()
                + ((AppCompatEditText) binding.phoneInput).getText().toString().trim();
    }

    /**
     * Only checks that the trimmed text is not empty, so "   " fails and any other text passes;
     * the number's format is left to the remote check.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(((AppCompatEditText) binding.phoneInput).getText().toString().trim())) {
            ((AppCompatEditText) binding.phoneInput).setError("Ingresa un numero valido");
            return false;
        }
        return true;
    }

    /** Checks that the phone has an account; CallbackHolder 12 then sends the code (or marks the field). */
    public final void sendCode() {
        if (!validateInput()) return;
        // The dialog stays open until a callback of the existence check or of Verification
        // dismisses it.
        DialogUtils.showProgressDialog(this, "");
        AppUtils.checkUserExists(this, fullPhone(), new CallbackHolder(this, 12));
    }

    public final void verifyCode() {
        String code = ((EditText) binding.codeInput).getText().toString().trim();
        // A missing verification id and an empty code show the same field error, so tapping verify
        // before a code was sent does nothing further.
        if (verificationId == null || code.isEmpty()) {
            ((EditText) binding.codeInput).setError("Ingresa el código");
            return;
        }
        // A wrong code is not detected here; it surfaces only when FirebaseAuth rejects the
        // credential in signIn.
        signIn(PhoneAuthProvider.getCredential(verificationId, code));
    }

    /**
     * Used by both manual and automatic verification. On success the dialog stays open while the
     * user is looked up, and Verification.onSuccess or onError closes it. On failure it closes
     * here and the code field is marked.
     */
    public final void signIn(PhoneAuthCredential credential) {
        DialogUtils.showProgressDialog(this, "");
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnSuccessListener(r -> AppUtils.lookupUser(this, fullPhone(), verification, null))
                .addOnFailureListener(e -> {
                    hideProgress(this);
                    ((EditText) binding.codeInput).setError("Código incorrecto");
                });
    }

    /**
     * Every success and failure path calls this to close the dialog opened by
     * DialogUtils.showProgressDialog.
     */
    public static void hideProgress(ForgetPassActivity activity) {
        DialogUtils.dismissProgressDialog();
    }

    /** SMS verification of the phone, then the user look-up that opens the new-password screen. */
    public final class Verification extends VerificationCallbacks implements UserProfileApiResponse {
        @Override
        public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
            // The id is stored before the code section appears, so a verify tap made as soon as
            // the field shows can already build a credential.
            verificationId = id;
            hideProgress(ForgetPassActivity.this);
            binding.codeSection.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // An automatically retrieved credential skips manual code entry but takes the same
            // signIn path and lookup.
            signIn(credential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            hideProgress(ForgetPassActivity.this);
            AppUtils.showToastOnMain(ForgetPassActivity.this, "Número de teléfono inválido.");
        }

        @Override
        public void onSuccess() {
            hideProgress(ForgetPassActivity.this);
            startActivity(new Intent(ForgetPassActivity.this, RecreatePasswordActivity.class));
            // Finishing removes this screen from the back stack, so going back from
            // RecreatePasswordActivity does not return to the code entry.
            finish();
        }

        @Override
        public void onError(String error) {
            hideProgress(ForgetPassActivity.this);
            // String.valueOf turns a null error into the text "null" instead of throwing.
            AppUtils.showToastOnMain(ForgetPassActivity.this, String.valueOf(error));
        }

        @Override
        public void onFailure(Exception e) {
            hideProgress(ForgetPassActivity.this);
            AppUtils.showToastOnMain(ForgetPassActivity.this, getString(R.string.something_went_wrong_please_try_later));
        }
    }
}
