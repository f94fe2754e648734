/*
 * Robolectric tests of the password-reset flow. requestCode opens the forgotten-password screen
 * from login and sends a code for a phone. enterCode submits a code, and newPassword fills and
 * submits the new-password form. Each returns the activity shown after Host.settle. The code
 * actually sent is read back from PhoneAuthProvider.lastSmsCode, which setUp clears, so a null
 * value means no code was sent. The success test then checks through LoginTest.logIn that only the
 * new password opens home.
 */
package com.vallalor.superpuntos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.ForgetPassActivity;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.activity.RecreatePasswordActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;
import com.vallalor.superpuntos.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;

/** Forgotten password: the phone is verified by SMS code, a new password is set and logs in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PasswordTest {

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        PhoneAuthProvider.lastSmsCode = null;
        // Starting logged out keeps a stored session from skipping past the login screen.
        AppUtils.getLoginPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    /** Login screen, "¿Olvidaste tu clave?", the phone and "Enviar código". */
    static Activity requestCode(String phone) throws Exception {
        Activity login = Host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tvForgotPassword).performClick();
        Activity forget = Host.settle();
        ((CountryCodePicker) forget.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(52);
        ((EditText) forget.findViewById(R.id.phoneInput)).setText(phone);
        forget.findViewById(R.id.btnSend).performClick();
        return Host.settle();
    }

    static Activity enterCode(Activity forget, String code) {
        ((EditText) forget.findViewById(R.id.etCode)).setText(code);
        forget.findViewById(R.id.btnVerify).performClick();
        return Host.settle();
    }

    static Activity newPassword(Activity recreate, String password, String confirm) {
        ((EditText) recreate.findViewById(R.id.editNewPassword)).setText(password);
        ((EditText) recreate.findViewById(R.id.editConfirmNewPassword)).setText(confirm);
        recreate.findViewById(R.id.btnVerify).performClick();
        return Host.settle();
    }

    @Test
    public void smsCodeLetsUserSetNewPasswordThatLogsIn() throws Exception {
        Activity shown = requestCode("5512345678");
        // Entering exactly the code that was sent is what moves the flow on to
        // RecreatePasswordActivity.
        shown = enterCode(shown, PhoneAuthProvider.lastSmsCode);
        assertEquals(RecreatePasswordActivity.class, shown.getClass());
        shown = newPassword(shown, "nueva456", "nueva456");
        assertEquals("Contrasena cambiada exitosamente", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, shown.getClass());

        // The old password must now be refused, so logging in with it leaves the login screen
        // shown.
        assertEquals(LoginActivity.class, LoginTest.logIn(52, "5512345678", "clave123").getClass());
        assertEquals(NonUSAHomeActivity.class, LoginTest.logIn(52, "5512345678", "nueva456").getClass());
    }

    @Test
    public void wrongCodeOrUnknownPhoneIsRefused() throws Exception {
        Activity shown = requestCode("5599999999");
        // An unknown phone is rejected on the same screen as a field error, and no code is sent.
        assertEquals("Usuario no existe", String.valueOf(((EditText) shown.findViewById(R.id.phoneInput)).getError()));
        assertNull(PhoneAuthProvider.lastSmsCode);

        shown = requestCode("5512345678");
        // Picks a code that cannot match the one sent: if lastSmsCode is "000000" it uses
        // "111111", otherwise "000000".
        String wrong = "000000".equals(PhoneAuthProvider.lastSmsCode) ? "111111" : "000000";
        shown = enterCode(shown, wrong);
        assertEquals(ForgetPassActivity.class, shown.getClass());
        assertEquals("Código incorrecto", String.valueOf(((EditText) shown.findViewById(R.id.etCode)).getError()));
    }

    @Test
    public void newPasswordMustBeLongEnoughAndConfirmed() throws Exception {
        Activity shown = enterCode(requestCode("5512345678"), PhoneAuthProvider.lastSmsCode);
        // The return value is dropped because a refused form stays on the same
        // RecreatePasswordActivity, which the next attempt reuses.
        newPassword(shown, "abc", "abc");
        assertEquals("Muy corta", ShadowToast.getTextOfLatestToast());
        shown = newPassword(shown, "nueva456", "nueva457");
        assertEquals("La contraseña y la contraseña de confirmación deben coincidir", ShadowToast.getTextOfLatestToast());
        assertEquals(RecreatePasswordActivity.class, shown.getClass());
        // Both refusals must leave the stored password untouched in the backend tree.
        assertEquals("clave123", DatabaseRepo.INSTANCE.read("usersEncrypted/91e296c972c986bfd3469ba3cb87/password"));
    }
}
