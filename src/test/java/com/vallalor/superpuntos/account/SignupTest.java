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

import com.google.android.material.textfield.TextInputLayout;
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
        AppUtils.getLoginPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    static Activity openSignup() throws Exception {
        Activity login = Host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tvSignUp).performClick();
        return Host.settle();
    }

    /** Step 1: country, phone, password, terms; then "Siguiente". */
    static Activity basicInfo(Activity signup, int country, String phone, String password, boolean terms) {
        ((CountryCodePicker) signup.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(country);
        ((EditText) signup.findViewById(R.id.phoneEditText)).setText(phone);
        ((EditText) signup.findViewById(R.id.passwordEditText)).setText(password);
        ((CheckBox) signup.findViewById(R.id.termsCheckBox)).setChecked(terms);
        signup.findViewById(R.id.btnNext).performClick();
        return Host.settle();
    }

    static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) child.performClick();
        }
    }

    @Test
    public void signupCreatesUserAndOpensHome() throws Exception {
        Activity shown = openSignup();
        assertEquals(NewSignupActivity.class, shown.getClass());
        shown = basicInfo(shown, 57, "3009998877", "clave456", true);

        clickText(shown.findViewById(R.id.groupRadioGroup), "Estudiante");
        shown.findViewById(R.id.btnNext).performClick();
        shown = Host.settle();

        assertTrue(((ComposeView) shown.findViewById(R.id.categoryChipGroup)).click("Encuestas"));
        shown.findViewById(R.id.btn_next).performClick();
        shown = Host.settle();

        ((EditText) shown.findViewById(R.id.etName)).setText("Ana Ruiz");
        ((EditText) shown.findViewById(R.id.etMail)).setText("ana@example.com");
        shown.findViewById(R.id.btnNext).performClick();
        shown = Host.settle();

        assertEquals(NonUSAHomeActivity.class, shown.getClass());
        String uid = AppUtils.getLoginPrefs(shown).getString("uid", null);
        Map<?, ?> user = (Map<?, ?>) DatabaseRepo.INSTANCE.read("usersEncrypted/" + uid);
        assertEquals("3009998877", user.get("phone"));
        assertEquals("+57", user.get("countryCode"));
        assertEquals("clave456", user.get("password"));
        assertEquals("Estudiante", user.get("segment"));
        assertEquals("Encuestas", user.get("interests"));
        assertEquals("Ana Ruiz", user.get("name"));
        assertEquals("ana@example.com", user.get("email"));
        assertTrue(AppUtils.getLoginPrefs(shown).getBoolean("session", false));
    }

    @Test
    public void badInputOrTakenPhoneStopsOnTheFirstStep() throws Exception {
        Activity signup = openSignup();
        Activity shown = basicInfo(signup, 57, "3007654321", "corta", true);
        assertEquals("Muy corta", String.valueOf(((TextInputLayout) shown.findViewById(R.id.passwordInputLayout)).getError()));

        shown = basicInfo(signup, 57, "3007654321", "clave456", false);
        assertEquals("Por favor acepta los Términos y Condiciones para continuar.", ShadowToast.getTextOfLatestToast());

        shown = basicInfo(signup, 57, "3001234567", "clave456", true);
        assertEquals("¡Usuario ya existe!", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.findViewById(R.id.phoneEditText).isShown());
        assertNull(DatabaseRepo.INSTANCE.read("incompleteUsers/3007654321"));
    }
}
