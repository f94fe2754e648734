/*
 * Walks the MARIA user's game_puzzle offer from the home, through its intro screen, to the game
 * detail, reusing SurveyOfferTest's home() and offer() helpers. The detail's favourite icon writes
 * and then removes a flag under favouriteOffer. Its start button opens the offer link in a browser
 * that the test registers with the shadow PackageManager. It also sets an isGameOpen result and
 * tracks a GAME_OFFER_START action.
 */
package com.vallalor.superpuntos.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.GameOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.SurveyIntroActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.start.Host;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;

/** A game offer's detail screen: favourite on and off, and the start button opening the game's link. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameOfferTest {
    final DatabaseRepo db = DatabaseRepo.INSTANCE;

    @Before
    public void setUp() {
        Host.bringUp();
        // Constants.USER is static, so it is cleared to keep a user from an earlier test out of
        // this one.
        Constants.USER = null;
    }

    @Test
    public void favouriteTogglesAndStartOpensTheGameLink() throws Exception {
        Activity home = SurveyOfferTest.home();
        AppUtils.openGameOffer(home, SurveyOfferTest.offer("game_puzzle"));
        // The intro screen comes before the detail; CONTINUAR moves on to GameOfferDetailActivity.
        assertEquals(SurveyIntroActivity.class, Host.settle().getClass());
        Activity detail = Host.click("CONTINUAR");
        assertEquals(GameOfferDetailActivity.class, detail.getClass());
        assertTrue(Host.visibleTexts(detail).contains("Puzzle Maestro"));
        // The goals start open and the arrow shows it; the first tap closes them and turns it.
        View arrow = detail.findViewById(R.id.ivDown);
        assertEquals(180f, arrow.getRotation(), 0f);
        arrow.performClick();
        Host.settle();
        assertEquals(0f, arrow.getRotation(), 0f);

        // The favourite key is the user id, then the type Game, then the offer id; the first tap
        // stores true and the second deletes the key, so it reads back null.
        String fav = "favouriteOffer/" + SurveyOfferTest.MARIA + "/Game/game_puzzle";
        detail.findViewById(R.id.iv_fav).performClick();
        Host.settle();
        assertEquals(true, db.read(fav));
        detail.findViewById(R.id.iv_fav).performClick();
        Host.settle();
        assertNull(db.read(fav));

        // A browser is installed to open the link.
        String link = "https://offers.example/click/game_puzzle" + SurveyOfferTest.MARIA;
        // Registers an activity that answers a BROWSABLE VIEW intent for the link, so the start
        // tap has an app to open it in.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), browser);
        detail.findViewById(R.id.btnStartGame).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(link), opened.getData());
        // The detail sets a result with isGameOpen true when the game starts; false is only the
        // default for an absent extra.
        assertEquals(true, shadowOf(detail).getResultIntent().getBooleanExtra("isGameOpen", false));
        Host.settle();
        // Settling lets the tracked action be recorded; the first GAME_OFFER_START entry names the
        // game and its supplier.
        Map<?, ?> started = (Map<?, ?>) Host.trackedActions("GAME_OFFER_START").get(0);
        assertEquals("game_puzzle", started.get("gameId"));
        assertEquals("playtime", started.get("supplier"));
    }
}
