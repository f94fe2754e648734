/*
 * Robolectric tests of account deletion from the profile screen. Each test opens the profile
 * through ProfileTest.openProfile, taps the delete row, lets Host.settle run pending work and
 * answers the confirmation dialog through Host.click. Confirming must land on the login screen
 * with the session flag false and the uid removed. Declining must stay on the profile, with the
 * dialog gone and the session still set.
 */
package com.vallalor.superpuntos.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppUtils;

/** "Eliminar cuenta" on the profile screen: a confirmation, then the session ends and the login shows. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeleteAccountTest {

    @Before
    public void setUp() {
        Host.bringUp();
        // Clears the cached user so one left by an earlier test cannot be shown before the stored
        // session is looked up.
        Constants.USER = null;
    }

    @Test
    public void confirmedDeleteEndsTheSessionAndShowsLogin() throws Exception {
        Activity profile = ProfileTest.openProfile();
        profile.findViewById(R.id.llDelete).performClick();
        Host.settle();
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("¿Seguro que quieres eliminar tu cuenta?"));
        Activity shown = Host.click("Sí");
        assertEquals(LoginActivity.class, shown.getClass());
        // The default false in getBoolean means a removed key passes as well as an explicit false.
        assertFalse(AppUtils.getLoginPrefs(shown).getBoolean("session", false));
        assertNull(AppUtils.getLoginPrefs(shown).getString("uid", null));
    }

    @Test
    public void declinedDeleteKeepsTheUserOnTheProfile() throws Exception {
        Activity profile = ProfileTest.openProfile();
        profile.findViewById(R.id.llDelete).performClick();
        Host.settle();
        Activity shown = Host.click("No");
        assertEquals(ProfileActivity.class, shown.getClass());
        assertFalse(Host.dialogTexts().contains("¿Seguro que quieres eliminar tu cuenta?"));
        assertTrue(AppUtils.getLoginPrefs(shown).getBoolean("session", false));
    }
}
