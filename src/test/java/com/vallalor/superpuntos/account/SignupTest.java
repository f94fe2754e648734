/*
 * Robolectric tests of sign-up from the login screen, driven by public helpers. openSignup taps
 * the sign-up link, basicInfo fills step one and taps next, and verify submits the SMS code; each
 * returns the activity after Host.settle. The full flow runs through phone and password, the code,
 * a segment radio choice, an interest chip in a ComposeView, then name and email. It ends on home
 * with every field written to the user record. The refusal tests check that bad input, a taken
 * phone or a country closed to registration stop before any code is sent or any incompleteUsers
 * entry is written.
 */
package com.vallalor.superpuntos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;
import com.vallalor.superpuntos.start.Host;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;

/** Sign-up from the login screen ("Crear cuenta"), step by step, creating the user in the backend's tree. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignupTest {

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        // A new MutableLiveData drops any country decision an earlier test left in this static
        // field.
        Constants.signupCountryAccessDecisionLiveData = new MutableLiveData(); // a new process: decided anew
        PhoneAuthProvider.lastSmsCode = null;
        AppUtils.getLoginPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    public static Activity openSignup() throws Exception {
        Activity login = Host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tvSignUp).performClick();
        return Host.settle();
    }

    /** Step 1: country, phone, password, terms; then "Siguiente". */
    public static Activity basicInfo(Activity signup, int country, String phone, String password, boolean terms) {
        ((CountryCodePicker) signup.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(country);
        ((EditText) signup.findViewById(R.id.phoneEditText)).setText(phone);
        ((EditText) signup.findViewById(R.id.passwordEditText)).setText(password);
        ((CheckBox) signup.findViewById(R.id.termsCheckBox)).setChecked(terms);
        signup.findViewById(R.id.btnNext).performClick();
        return Host.settle();
    }

    /** Types the SMS code into step 1's code field and taps "Verificar". */
    public static Activity verify(Activity signup, String code) {
        ((EditText) signup.findViewById(R.id.etCode)).setText(code);
        signup.findViewById(R.id.btnVerify).performClick();
        return Host.settle();
    }

    /**
     * Clicks every direct TextView child whose text equals the given string; nested children are
     * not searched. contentEquals compares characters, so a styled CharSequence still matches.
     */
    static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) child.performClick();
        }
    }

    @Test
    public void signupVerifiesThePhoneCreatesUserAndOpensHome() throws Exception {
        Activity shown = openSignup();
        assertEquals(NewSignupActivity.class, shown.getClass());
        shown = basicInfo(shown, 57, "3009998877", "clave456", true);
        // The number sent for verification is the country code prefixed to the typed phone: 57 and
        // 3009998877 give +573009998877.
        assertEquals("+573009998877", PhoneAuthProvider.lastPhoneNumber);
        // Chooses a code that differs from the one sent: "111111" when the sent code is "000000",
        // otherwise "000000".
        String wrong = "000000".equals(PhoneAuthProvider.lastSmsCode) ? "111111" : "000000";
        shown = verify(shown, wrong);
        assertEquals("Código incorrecto", String.valueOf(((EditText) shown.findViewById(R.id.etCode)).getError()));
        // A wrong code must not advance, so the segment step's radio group does not exist yet.
        assertNull(shown.findViewById(R.id.groupRadioGroup));
        shown = verify(shown, PhoneAuthProvider.lastSmsCode);

        clickText(shown.findViewById(R.id.groupRadioGroup), "Estudiante");
        shown.findViewById(R.id.btnNext).performClick();
        shown = Host.settle();

        // click must return true for the chip labelled Encuestas.
        assertTrue(((ComposeView) shown.findViewById(R.id.categoryChipGroup)).click("Encuestas"));
        // This step's next button has the id btn_next, unlike btnNext on the other steps.
        shown.findViewById(R.id.btn_next).performClick();
        shown = Host.settle();

        ((EditText) shown.findViewById(R.id.etName)).setText("Ana Ruiz");
        ((EditText) shown.findViewById(R.id.etMail)).setText("ana@example.com");
        shown.findViewById(R.id.btnNext).performClick();
        shown = Host.settle();

        assertEquals(NonUSAHomeActivity.class, shown.getClass());
        String uid = AppUtils.getLoginPrefs(shown).getString("uid", null);
        Map<?, ?> user = (Map<?, ?>) DatabaseRepo.INSTANCE.read("usersEncrypted/" + uid);
        // The phone is stored without its prefix, and the country code is stored separately with
        // its plus sign.
        assertEquals("3009998877", user.get("phone"));
        assertEquals("+57", user.get("countryCode"));
        assertEquals("clave456", user.get("password"));
        assertEquals("Estudiante", user.get("segment"));
        assertEquals("Encuestas", user.get("interests"));
        assertEquals("Ana Ruiz", user.get("name"));
        assertEquals("ana@example.com", user.get("email"));
        // A code of her own to share, unlike any other user's.
        int holders = 0;
        for (Object u : ((Map<?, ?>) DatabaseRepo.INSTANCE.read("usersEncrypted")).values()) if (user.get("referralCode").equals(((Map<?, ?>) u).get("referralCode"))) holders++;
        assertEquals(1, holders);
        assertTrue(AppUtils.getLoginPrefs(shown).getBoolean("session", false));
    }

    @Test
    public void badInputOrTakenPhoneStopsOnTheFirstStep() throws Exception {
        Activity signup = openSignup();
        Activity shown = basicInfo(signup, 57, "3007654321", "corta", true);
        // A short password is shown as an error on its input layout. The same signup activity is
        // reused for each following attempt.
        assertEquals("Muy corta", String.valueOf(((TextInputLayout) shown.findViewById(R.id.passwordInputLayout)).getError()));

        shown = basicInfo(signup, 57, "3007654321", "clave456", false);
        assertEquals("Por favor acepta los Términos y Condiciones para continuar.", ShadowToast.getTextOfLatestToast());

        // 3001234567 under +57 must already belong to a user, so step one stops with the phone
        // field still visible.
        shown = basicInfo(signup, 57, "3001234567", "clave456", true);
        assertEquals("¡Usuario ya existe!", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.findViewById(R.id.phoneEditText).isShown());

        // Argentina is listed but closed to registration: its phones are refused before any code is sent.
        basicInfo(signup, 54, "91123456789", "clave456", true);
        assertEquals("El registro aún no está disponible en tu país.", ShadowToast.getTextOfLatestToast());
        // lastSmsCode was cleared in setUp, so null means none of the four attempts sent a code.
        // The incompleteUsers check uses 3007654321, the phone of the first two refused attempts.
        assertNull(PhoneAuthProvider.lastSmsCode);
        assertNull(DatabaseRepo.INSTANCE.read("incompleteUsers/3007654321"));
    }

    @Test
    public void aCodeSentForAnEarlierPhoneDoesNotVerifyTheNextOne() throws Exception {
        Activity signup = basicInfo(openSignup(), 57, "3001112233", "clave456", true);
        // Keeps the code sent for the first phone so it can be tried after the phone changes.
        String code = PhoneAuthProvider.lastSmsCode;
        assertTrue(signup.findViewById(R.id.codeSection).isShown());
        // Another phone, in Argentina (closed to registration): refused, and the earlier code is dropped.
        basicInfo(signup, 54, "91123456789", "clave456", true);
        assertEquals("El registro aún no está disponible en tu país.", ShadowToast.getTextOfLatestToast());
        // The code section is hidden again once the second phone is refused.
        assertFalse(signup.findViewById(R.id.codeSection).isShown());
        verify(signup, code);
        // The old code must not advance to the segment step, and the refused phone leaves no
        // partial record.
        assertNull(signup.findViewById(R.id.groupRadioGroup));
        assertNull(DatabaseRepo.INSTANCE.read("incompleteUsers/91123456789"));
    }

    @Test
    public void signupFromACountryClosedToRegistrationIsRefused() throws Exception {
        // The device's public IP is in Argentina.
        DatabaseRepo.INSTANCE.write("admin/ipCountries/127_0_0_1", "AR");
        Activity shown = basicInfo(openSignup(), 57, "3007654321", "clave456", true);
        assertEquals("El registro aún no está disponible en tu país.", ShadowToast.getTextOfLatestToast());
        // A +57 phone is refused here as well, so the device's country is checked, not only the
        // phone's code.
        assertFalse(shown.findViewById(R.id.codeSection).isShown());
        assertNull(PhoneAuthProvider.lastSmsCode);
        assertNull(DatabaseRepo.INSTANCE.read("incompleteUsers/3007654321"));
    }
}
