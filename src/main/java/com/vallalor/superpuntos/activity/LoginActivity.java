/*
 * Sets up the log-in form and starts two background tasks: the registration-country fetch that
 * limits the picker, and a write followed by a single read of the rules node. login checks the
 * fields locally and resets statusMessage. It then opens the progress dialog and runs a one-time
 * query on the users node, filtered on the phone child. The match is handed to SwitchingCallback
 * together with a LoginRequest carrying this activity, the phone, the password and the selected
 * country code.
 */
package com.vallalor.superpuntos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;

import java.util.Collections;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DatabaseRef;
import unnamed.DialogUtils;
import unnamed.LoginBinding;
import unnamed.LoginRequest;
import unnamed.OfferApi;
import unnamed.OfferRowBinding;
import unnamed.RulesCallback;
import unnamed.ServerTime;
import unnamed.SwitchingCallback;

/**
 * Log-in screen: country code, phone and password. The stored user record with that phone is
 * read and checked by SwitchingCallback, which opens the home screen on a match.
 */
public class LoginActivity extends BaseActivity {
    public LoginBinding binding;
    /** Message toasted when the check ends without a log-in. */
    public String statusMessage;
    public EditText phoneInput;
    public EditText passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        setContentView(root);
        CountryCodePicker countryCodePicker = root.findViewById(R.id.countryCodePicker);
        // LoginBinding keeps the picker, and login reads the country code from it rather than from
        // the phone field.
        binding = new LoginBinding(root, countryCodePicker);
        phoneInput = root.findViewById(R.id.etPhone);
        passwordInput = root.findViewById(R.id.etPassword);
        // Only the countries open for registration can be picked (OfferRowBinding kind 19).
        AppUtils.fetchRegistrationCountryAccess(this, new OfferRowBinding(19, countryCodePicker.getSelectedCountryNameCode(), this));
        root.findViewById(R.id.btnLogin).setOnClickListener(v -> login());
        root.findViewById(R.id.tvForgotPassword).setOnClickListener(v -> startActivity(new Intent(this, ForgetPassActivity.class)));
        root.findViewById(R.id.tvSignUp).setOnClickListener(v -> startActivity(new Intent(this, NewSignupActivity.class)));
        // Log-in and sign-up both start here and go straight home, so the reward rules and the server
        // time are read here the way the splash reads them for a stored session.
        DatabaseRef rulesRef = OfferApi.getInstance().getReference(Constants.TEST + "rulesForUser");
        // ServerTime.TIMESTAMP is written to currentTime/timestamp under the same node that is
        // read on the next line. The path is built by prefixing Constants.TEST to "rulesForUser".
        rulesRef.child("currentTime").updateChildren(Collections.singletonMap("timestamp", ServerTime.TIMESTAMP));
        rulesRef.addListenerForSingleValueEvent(new RulesCallback(18));
    }

    /** Validates the input, then reads the users with this phone number. */
    public final void login() {
        String phone = phoneInput.getText().toString().trim();
        // The password is not trimmed, unlike the phone, so surrounding spaces count; only
        // emptiness is checked here.
        String password = passwordInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            phoneInput.setError("Ingresa un numero valido");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "Ingrese la contraseña", Toast.LENGTH_SHORT).show();
            return;
        }
        String countryCode = ((CountryCodePicker) binding.countryCodePicker).getSelectedCountryCodeWithPlus();
        statusMessage = "Usuario no existe";
        DialogUtils.showProgressDialog(this, "");
        // The query matches the phone exactly as typed, without the country prefix; the prefix
        // goes to LoginRequest separately. For example, typing "5512345678" with "+52" selected
        // queries phone == "5512345678".
        AppUtils.getUsersDatabaseRef().orderByChild("phone").equalTo(phone)
                .readOnce(new SwitchingCallback(new LoginRequest(this, phone, password, countryCode), 0));
    }
}
