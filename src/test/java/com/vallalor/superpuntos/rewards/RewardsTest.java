/*
 * Checks the rewards the app claims on its own: the welcome bonus on a second session, the in-app
 * popup survey bonus, a streak milestone, and a referral credited at sign-up. home opens the app
 * on a stored session, optionally after writing an earlier session record. user reads the whole
 * user node back from DatabaseRepo, so each test compares the balance and flags the app wrote.
 * setUp clears the static user, the cached survey list and the puntos prefs so no popup or streak
 * state carries over between tests.
 */
package com.vallalor.superpuntos.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.account.SignupTest;
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;
import com.vallalor.superpuntos.start.Host;

import java.time.LocalDate;
import java.util.ArrayList;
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

/** Rewards the app asks the backend for by itself: welcome bonus, in-app popup survey bonus, streak milestone, referral at sign-up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RewardsTest {
    /**
     * Seeded uids; CARLOS starts with 0 coins and no welcome bonus, as the first test asserts.
     */
    static final String MARIA = "91e296c972c986bfd3469ba3cb87", CARLOS = "5b181b132cc2c1b40eb94df758a7";
    /**
     * The same singleton the app writes through, so reads here see its writes directly.
     */
    final DatabaseRepo db = DatabaseRepo.INSTANCE;

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        // An empty list so offers cached by an earlier test are not shown again.
        Constants.OFFER_SURVEY_LIST = new ArrayList<>();
        Context ctx = RuntimeEnvironment.getApplication();
        // Wipes what the app saved in its puntos prefs during earlier tests.
        AppUtils.getPuntosPrefs(ctx).edit().clear().commit();
    }

    /** The user's stored session through the launcher; with earlierSession, a session of an earlier day is on record. */
    Activity home(String uid, String phone, boolean earlierSession) throws Exception {
        // The record is keyed by "-earlier" plus the uid, so a second call for one user overwrites
        // it rather than adding another. Its fixed past start_time is what makes the following
        // launch count as a later session.
        if (earlierSession) db.write("sessions/-earlier" + uid, Map.of("user_id", uid, "app_version", "48.11", "start_time", 1767139200000L));
        Context ctx = RuntimeEnvironment.getApplication();
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", uid).putString("phone", phone).commit();
        // Launching through the package's launch intent runs the same start path as the app icon;
        // the result is whatever is in front once settled.
        return Host.launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
    }

    Map<?, ?> user(String uid) {
        // The whole user node as a map. Number fields are read through Number so any stored
        // numeric type compares as a double.
        return (Map<?, ?>) db.read("usersEncrypted/" + uid);
    }

    @Test
    public void welcomeBonusIsPaidOnTheSecondSessionOnly() throws Exception {
        home(CARLOS, "3001234567", false);
        // First session: nothing paid, and the flag is stored as false, not merely absent.
        assertEquals(0.0, ((Number) user(CARLOS).get("coins")).doubleValue(), 1e-9);
        assertEquals(false, user(CARLOS).get("isWelcomeBonusCompleted"));

        // Dropped so the second launch reloads the user from the database, now with an earlier
        // session on record.
        Constants.USER = null;
        home(CARLOS, "3001234567", true);
        // The bonus is one coin: the balance goes from 0 to 1.
        assertEquals(1.0, ((Number) user(CARLOS).get("coins")).doubleValue(), 1e-9);
        assertEquals(true, user(CARLOS).get("isWelcomeBonusCompleted"));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("¡Bienvenido a SuperPuntos!"));
    }

    @Test
    public void inAppPopupSurveyPaysItsBonusOnCompletion() throws Exception {
        // Marked done first, so this launch with an earlier session pays no welcome bonus and the
        // coins below come only from the survey.
        db.write("usersEncrypted/" + CARLOS + "/isWelcomeBonusCompleted", true);
        home(CARLOS, "3001234567", true);
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("Gana ¢20 extra ahora"));

        Activity web = Host.click("Aprovechar ¢20 extra");
        assertEquals(WebViewActivity.class, web.getClass());
        WebView webView = web.findViewById(R.id.webView);
        // Gives the web view client the completion URL for this user and transaction, as the
        // survey page would navigate to it. The credit follows from handling this URL.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://survey-callback.example/?uid=" + CARLOS + "&tx=tx-9&type=COMPLETE");
        Host.settle();
        // The feed's best survey ($1.25), its first-survey bonus (63¢) and the popup's 20¢.
        assertEquals(2.08, ((Number) user(CARLOS).get("coins")).doubleValue(), 1e-9);
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("¡Felicidades! Ganaste $2.08 por completar la encuesta. 🎉"));
        // A positive lastInAppPopupTime shows the popup's use was recorded on the user.
        assertTrue(((Number) ((Map<?, ?>) user(CARLOS).get("inAppPopUp")).get("lastInAppPopupTime")).longValue() > 0);
    }

    @Test
    public void streakMilestoneIsRewardedOnce() throws Exception {
        // A three-day current streak that is active today, so the three-day milestone is due.
        db.write("usersEncrypted/" + MARIA + "/streaks", Map.of("currentStreak", 3, "longestStreak", 5, "lastActiveDate", LocalDate.now().toString()));
        Activity home = home(MARIA, "5512345678", false);
        // The home opened to show the streak, as its "showStreakDialog" extra asks.
        Intent streak = new Intent(home, NonUSAHomeActivity.class).putExtra(Constants.SHOW_STREAK_DIALOG, true);
        Host.launch(streak);
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("¡Tienes una racha de 3 días!"));
        // The balance right after the first streak launch; the relaunch below must leave it
        // unchanged.
        assertEquals(12.8, ((Number) user(MARIA).get("coins")).doubleValue(), 1e-9);

        // Same intent again: the balance must not move, which shows the milestone was recorded as
        // paid.
        Host.launch(streak);
        assertEquals(12.8, ((Number) user(MARIA).get("coins")).doubleValue(), 1e-9);
    }

    @Test
    public void lastStreakMilestoneNamesNoFurtherGoal() throws Exception {
        // At a current streak of 50, the dialog states only the $5.00 won.
        db.write("usersEncrypted/" + MARIA + "/streaks", Map.of("currentStreak", 50, "longestStreak", 50, "lastActiveDate", LocalDate.now().toString()));
        Activity home = home(MARIA, "5512345678", false);
        Host.launch(new Intent(home, NonUSAHomeActivity.class).putExtra(Constants.SHOW_STREAK_DIALOG, true));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("¡Felicidades! Ganaste $5.00."));
    }

    @Test
    public void invitationCodeAtSignUpRewardsItsOwner() throws Exception {
        AppUtils.getLoginPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // Fills the first signup step, then confirms the phone with the SMS code that
        // PhoneAuthProvider recorded last.
        Activity signup = SignupTest.basicInfo(SignupTest.openSignup(), 57, "3005556677", "clave456", true);
        SignupTest.verify(signup, PhoneAuthProvider.lastSmsCode);
        ViewGroup groups = signup.findViewById(R.id.groupRadioGroup);
        // Clicks every radio child whose text is exactly "Estudiante".
        for (int i = 0; i < groups.getChildCount(); i++) if ("Estudiante".contentEquals(((TextView) groups.getChildAt(i)).getText())) groups.getChildAt(i).performClick();
        signup.findViewById(R.id.btnNext).performClick();
        Host.settle();
        ((ComposeView) signup.findViewById(R.id.categoryChipGroup)).click("Encuestas");
        signup.findViewById(R.id.btn_next).performClick();
        Host.settle();
        ((EditText) signup.findViewById(R.id.etName)).setText("Ana Ruiz");
        ((EditText) signup.findViewById(R.id.etMail)).setText("ana@example.com");

        ((EditText) signup.findViewById(R.id.etReferralCode)).setText("NOEXISTE");
        // An unknown code keeps the user on signup and shows the invalid-code toast.
        signup.findViewById(R.id.btnNext).performClick();
        assertEquals(signup, Host.settle());
        assertEquals("Codigo de invitacion no valido", ShadowToast.getTextOfLatestToast());

        ((EditText) signup.findViewById(R.id.etReferralCode)).setText("MARIA1");
        // A valid code finishes signup and lands on the home.
        signup.findViewById(R.id.btnNext).performClick();
        assertEquals(NonUSAHomeActivity.class, Host.settle().getClass());
        // The code's owner is credited: MARIA's balance reads 13.5 after the referral.
        assertEquals(13.5, ((Number) user(MARIA).get("coins")).doubleValue(), 1e-9);
        // The new user's uid is taken from the login prefs that signup wrote.
        String uid = AppUtils.getLoginPrefs(signup).getString("uid", null);
        int referrals = 0;
        // Counts referral records from MARIA to the new uid. Exactly one must exist, so a
        // duplicate write would fail the test.
        for (Object r : ((Map<?, ?>) db.read("referral")).values()) if (uid.equals(((Map<?, ?>) r).get("referredToUID")) && MARIA.equals(((Map<?, ?>) r).get("referredFromUID"))) referrals++;
        assertEquals(1, referrals);
    }
}
