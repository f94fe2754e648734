/*
 * Robolectric tests that drive the login form through the static logIn helpers. These fill the
 * country picker, phone and password, click login, and return the activity Host.settle reports.
 * setUp clears the login preferences so every test starts logged out. The tests check which
 * activity ends up shown, the session flag and uid stored in prefs, and the toast text for refused
 * attempts. PasswordTest reuses the three-argument logIn to try logins after a password change.
 */
package com.vallalor.superpuntos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;
import com.vallalor.superpuntos.start.Host;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;

/** Log-in from the login screen: a matching phone and password open home and store the session; others are refused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        prefs = AppUtils.getLoginPrefs(RuntimeEnvironment.getApplication());
        // commit writes the cleared prefs synchronously, so they are empty before the screen under
        // test reads them.
        prefs.edit().clear().commit();
    }

    /** Opens the login screen, picks the country, types phone and password and taps "Iniciar sesión". */
    static Activity logIn(int countryCode, String phone, String password) throws Exception {
        return logIn(Host.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), countryCode, phone, password);
    }

    /** The same on a login screen already shown. */
    public static Activity logIn(Activity login, int countryCode, String phone, String password) {
        ((CountryCodePicker) login.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(countryCode);
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Returns whatever activity Host.settle leaves in front. Callers can therefore assert
        // either a new screen or the unchanged login screen.
        return Host.settle();
    }

    @Test
    public void rightPasswordOpensHomeAndStoresSession() throws Exception {
        Activity shown = logIn(52, "5512345678", "clave123");
        assertEquals(NonUSAHomeActivity.class, shown.getClass());
        assertTrue(prefs.getBoolean("session", false));
        assertEquals("91e296c972c986bfd3469ba3cb87", prefs.getString("uid", null));
        assertTrue(Host.visibleTexts(shown).contains("$12.50"));
    }

    @Test
    public void logInReadsTheRewardRules() throws Exception {
        // A new process started at the login screen: no rules or server time read yet.
        Constants.PER_PROFILER_QUESTION_AMT = 0.0;
        // Clearing both values before logging in shows that the login path itself loads them,
        // rather than an earlier test.
        Constants.SERVER_TIME = null;
        Activity home = logIn(52, "5512345678", "clave123");
        // The profile survey's two questions at the tree's 5¢ each.
        assertTrue(Host.visibleTexts(home).toString(), Host.visibleTexts(home).containsAll(List.of("Encuesta de Perfil", "10¢")));
        assertNotNull(Constants.SERVER_TIME);
    }

    @Test
    public void wrongPasswordOrUnknownPhoneIsRefused() throws Exception {
        Activity shown = logIn(52, "5512345678", "otraclave");
        assertEquals(LoginActivity.class, shown.getClass());
        // The two refusals are told apart by the latest toast: a known phone with the wrong
        // password, versus a phone with no user.
        assertEquals("Por favor ingrese la contraseña correcta", ShadowToast.getTextOfLatestToast());

        shown = logIn(52, "5599999999", "clave123");
        assertEquals(LoginActivity.class, shown.getClass());
        assertEquals("Usuario no existe", ShadowToast.getTextOfLatestToast());
        // The right number under another country code is not that user.
        shown = logIn(1, "5512345678", "clave123");
        assertEquals(LoginActivity.class, shown.getClass());
        // No toast is asserted for the third attempt; the check is that the login screen stays and
        // the session flag stayed false.
        assertFalse(prefs.getBoolean("session", false));
    }
}
