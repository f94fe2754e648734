/*
 * Robolectric tests of the app's launcher entry. start launches the package's launch intent
 * through Host. session writes the login prefs as a stored session, with the session flag true
 * only when a uid is given. The tests check which screen results for no session, a known user of
 * each country, a session missing its phone, and an unknown uid. ProfileTest reuses session and
 * start.
 */
package com.vallalor.superpuntos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.activity.SplashActivity;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;
import com.vallalor.superpuntos.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppUtils;

/** The launcher: logged out it lands on the login screen; with a stored session it looks the user up and opens home. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        // PHONE is cleared along with USER so neither can carry over from an earlier test.
        Constants.PHONE = null;
    }

    public static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return Host.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public static SharedPreferences session(String uid, String phone) {
        SharedPreferences prefs = AppUtils.getLoginPrefs(RuntimeEnvironment.getApplication());
        // clear() runs first, so keys not given are removed. putString with a null value also
        // removes its key, which is how the logged-out and no-phone cases are built.
        prefs.edit().clear().putBoolean("session", uid != null).putString("uid", uid).putString("phone", phone).commit();
        return prefs;
    }

    @Test
    public void withoutSessionLandsOnLogin() throws Exception {
        session(null, null);
        Activity shown = start();
        assertEquals(LoginActivity.class, shown.getClass());
        assertTrue(Host.visibleTexts(shown).contains("Crear cuenta"));
    }

    @Test
    public void storedSessionLooksUpUserAndOpensHomeOfItsCountry() throws Exception {
        session("91e296c972c986bfd3469ba3cb87", "+525512345678");
        Activity shown = start();
        // The +52 session opens NonUSAHomeActivity, while the +1 session below opens HomeActivity.
        assertEquals(NonUSAHomeActivity.class, shown.getClass());
        assertEquals("Maria Lopez", Constants.USER.getName());
        assertTrue(Host.visibleTexts(shown).contains("$12.50"));

        session("8a59780bb8cd2ba022bfa5ba2ea3", "+15551234567");
        // USER is reset between the two starts so the second lookup cannot reuse the first user.
        Constants.USER = null;
        shown = start();
        assertEquals(HomeActivity.class, shown.getClass());
        assertEquals("8a59780bb8cd2ba022bfa5ba2ea3", Constants.USER.getUid());
    }

    @Test
    public void sessionWithoutStoredPhoneKeepsTheSplash() throws Exception {
        session("91e296c972c986bfd3469ba3cb87", null);
        // With no stored phone, the launch stops on SplashActivity instead of moving on.
        assertEquals(SplashActivity.class, start().getClass());
    }

    @Test
    public void sessionOfUnknownUserIsDroppedAndLoginShown() throws Exception {
        SharedPreferences prefs = session("0000000000000000000000000000", "+529999999999");
        Activity shown = start();
        assertEquals(LoginActivity.class, shown.getClass());
        // The stale session must also be cleared from prefs, not only skipped.
        assertFalse(prefs.getBoolean("session", false));
    }
}
