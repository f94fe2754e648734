/*
 * Checks two kinds of ban against the live data tree. The account ban comes from a fraud rule on
 * accounts sharing a deviceID and from the isBan flag, and shows a dialog that banDialogShown
 * detects. Survey ban tiers come from terminate, which seeds terminationBanTime with times a given
 * number of minutes before now, opens a WebViewActivity for a survey offer and records one more
 * unfinished survey. The tests then read the tier, the ban end and the dialog title. Every helper
 * goes through HomeTest.signIn, so each call restarts the host and seeds the data first.
 */
package com.vallalor.superpuntos.home;

import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.vallalor.superpuntos.activity.home.activity.SurveyOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;
import unnamed.TimeProvider;

/** The account ban (fraud rule, isBan) and the survey ban that survey terminations earn. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BanTest {
    /**
     * Path prefix of the signed-in user's record; field names are appended to it directly.
     */
    private static final String MARIA = "usersEncrypted/" + HomeTest.MARIA + "/";

    private static boolean banDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it shows, so a dismissed or older dialog
        // does not make this true.
        return dialog != null && dialog.isShowing() && HomeTest.texts(dialog.getWindow().getDecorView()).contains("Cuenta suspendida");
    }

    @Test
    public void fraudLimitFromRulesDecidesTheBanOfSharedDeviceAccounts() throws Exception {
        // The same deviceID is written on two accounts before the splash runs, so the check at
        // start sees both.
        signIn(HomeTest.MARIA, "5512345678", MARIA + "deviceID", "dev-1", "usersEncrypted/" + HomeTest.CARLOS + "/deviceID", "dev-1");
        // Two accounts on the device are within the seed's limit of 10.
        assertFalse(banDialogShown());
        assertEquals(false, DatabaseRepo.INSTANCE.read(MARIA + "isBan"));

        DatabaseRepo.INSTANCE.write("rulesForUser/FRAUD_LIMIT_TO_BAN", 1);
        Host.settle();
        // Confirms the app already holds the new limit before the lifecycle round trip, so the ban
        // that follows rests on this value.
        assertEquals(1, Constants.FRAUD_LIMIT_TO_BAN);
        // The user leaves the app and comes back: the check runs again with the new limit.
        Host.controller.pause().stop().start().resume();
        Host.settle();
        // Two accounts on the device now exceed the limit of 1, so the record is marked banned.
        assertEquals(true, DatabaseRepo.INSTANCE.read(MARIA + "isBan"));
        assertTrue(banDialogShown());
    }

    @Test
    public void bannedRecordShowsTheDialogWhoseButtonClosesTheApp() throws Exception {
        Activity home = signIn(HomeTest.MARIA, "5512345678");
        assertFalse(banDialogShown());
        DatabaseRepo.INSTANCE.write(MARIA + "isBan", true);
        Host.settle();
        assertTrue(banDialogShown());
        // The dialog's button finishes the home activity, closing the app.
        ShadowDialog.getLatestDialog().findViewById(com.vallalor.superpuntos.R.id.cv_green).performClick();
        assertTrue(home.isFinishing());
    }

    /** Maria (past her survey intro) in a survey whose earlier terminations are minutesAgo; it ends unfinished. */
    private static WebViewActivity terminate(long... minutesAgo) throws Exception {
        // Uses the app's TimeProvider so the seeded times line up with the clock the termination
        // check reads.
        long now = TimeProvider.getInstance().currentTimeMillis();
        List<Long> times = new ArrayList<>();
        // Minutes become milliseconds before now; for example 2 gives now − 120000.
        for (long m : minutesAgo) times.add(now - m * 60000L);
        Activity home = signIn(HomeTest.MARIA, "5512345678", MARIA + "terminationBanTime", times, MARIA + "isFirstSurvey", false);
        RewardOffer offer = new RewardOffer();
        offer.setSurveyId("s-1001");
        offer.setType(3);
        offer.setClickUrl("https://surveys.example/start/s-1001");
        WebViewActivity survey = (WebViewActivity) Host.launch(new Intent(home, WebViewActivity.class).putExtra("offer_key", offer));
        // Called directly instead of through a page redirect; settle then runs the writes and the
        // dialog this call queues.
        survey.recordSurveyTermination(false);
        Host.settle();
        return survey;
    }

    private static Object stored(String field) {
        return DatabaseRepo.INSTANCE.read(MARIA + field);
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first visible text of the showing dialog is taken as its title; null when no dialog
        // shows.
        return dialog != null && dialog.isShowing() ? HomeTest.texts(dialog.getWindow().getDecorView()).get(0) : null;
    }

    @Test
    public void terminationsWithinTheWindowsEarnTheTiers() throws Exception {
        // 3 in 5 minutes: a warning, no ban.
        WebViewActivity survey = terminate(1, 2);
        // Two earlier terminations plus this one make three within five minutes: tier 1, with no
        // ban end stored.
        assertEquals(1L, ((Number) stored("terminationBanTier")).longValue());
        assertNull(stored("terminationBanUntil"));
        assertEquals("Un momento", dialogTitle());
        RewardOffer offer = survey.rewardOffer;
        AppUtils.openSurveyOffer(survey, offer);
        // At tier 1 opening the offer still reaches the survey detail screen.
        assertTrue(Host.settle() instanceof SurveyOfferDetailActivity);

        // Exactly 5 in 10 minutes: 30 minutes off surveys, also when opening one.
        survey = terminate(2, 3, 4, 6);
        long now = TimeProvider.getInstance().currentTimeMillis();
        assertEquals(2L, ((Number) stored("terminationBanTier")).longValue());
        long until = ((Number) stored("terminationBanUntil")).longValue();
        // The end is set 30 minutes after the time the app took, which is a little before the now
        // read here, so the gap falls just under or at 30 minutes.
        assertTrue(until - now > 29 * 60000L && until - now <= 30 * 60000L);
        assertEquals("Tómate un descanso", dialogTitle());
        ShadowDialog.getLatestDialog().dismiss();
        AppUtils.openSurveyOffer(survey, offer);
        // During the ban, opening an offer shows the same dialog again and the survey web view
        // stays in front.
        assertEquals("Tómate un descanso", dialogTitle());
        assertTrue(Host.settle() instanceof WebViewActivity);

        // 10 in an hour: the day off.
        terminate(11, 15, 20, 25, 30, 35, 40, 45, 50);
        assertEquals(3L, ((Number) stored("terminationBanTier")).longValue());
        assertEquals("Descansa por hoy", dialogTitle());
        // The counter stands at 1 while the tier is 3, so the tiers are not read from this counter
        // but from the stored times.
        assertEquals(1L, ((Number) stored("surveyTerminationCount")).longValue());
    }
}
