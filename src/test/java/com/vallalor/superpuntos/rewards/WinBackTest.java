/*
 * Opens the win-back deep link on SplashActivity for a user with a stored session. It checks that
 * the home the link lands on credits the bonus only once. The first claim adds 50¢ and shows a
 * dialog that is also tracked as an action. A repeated claim or an unknown offer id instead shows
 * a toast and leaves the balance as it was. coins reads the stored balance straight from
 * DatabaseRepo.
 */
package com.vallalor.superpuntos.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vallalor.superpuntos.activity.SplashActivity;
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

/** The win-back link opened on the launcher: the bonus is credited and shown once; a second claim is refused. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WinBackTest {
    static final String MARIA = "91e296c972c986bfd3469ba3cb87";
    final DatabaseRepo db = DatabaseRepo.INSTANCE;

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        Context ctx = RuntimeEnvironment.getApplication();
        // A stored session for the same user the link names, so the splash goes on to the home.
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", MARIA).putString("phone", "5512345678").commit();
    }

    /** The link as a message would carry it: the uid (Maria's phone) encoded twice. */
    static Activity openLink(String offerId) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // %252B decodes once to %2B and again to a plus sign, so the uid becomes the phone number
        // with its leading plus.
        Uri link = Uri.parse("https://superpuntos.example/winBackOffer?uid=%252B525512345678&offerId=" + offerId);
        Activity shown = Host.launch(new Intent(Intent.ACTION_VIEW, link, ctx, SplashActivity.class));
        // Every case, refused claims included, must still end on the home.
        assertEquals(NonUSAHomeActivity.class, shown.getClass());
        return shown;
    }

    double coins() {
        return ((Number) db.read("usersEncrypted/" + MARIA + "/coins")).doubleValue();
    }

    @Test
    public void winBackLinkCreditsTheBonusAndShowsIt() throws Exception {
        openLink("wb_enero");
        // 13.0 is the balance after the 50¢ shown in the dialog, so it stood at 12.5 before the
        // link.
        assertEquals(13.0, coins(), 1e-9);
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("¡Te extranamos!"));
        assertTrue(Host.dialogTexts().contains("Tienes un bono especial de 50¢ por regresar a SuperPuntos.🎉"));
        // Exactly one WIN_BACK_OFFER_DIALOG action is recorded across all sessions and screens.
        assertEquals(1, Host.trackedActions("WIN_BACK_OFFER_DIALOG").size());
        Host.click("Seguir ganando");
        // Tapping the button closes the dialog, leaving no dialog showing.
        assertTrue(Host.dialogTexts().isEmpty());
    }

    @Test
    public void secondClaimAndUnknownOfferAreRefused() throws Exception {
        openLink("wb_enero");
        // Dropped so the reopened link reloads the user from the database, where the first claim
        // is recorded.
        Constants.USER = null;
        openLink("wb_enero");
        assertEquals("Ya reclamaste esta oferta", ShadowToast.getTextOfLatestToast());
        // Still 13.0: the refused claim credited nothing.
        assertEquals(13.0, coins(), 1e-9);

        Constants.USER = null;
        openLink("wb_unknown");
        assertEquals("Offer not found", ShadowToast.getTextOfLatestToast());
        assertEquals(13.0, coins(), 1e-9);
    }
}
