/*
 * Drives the app end to end under Robolectric to check the balance card that the survey result
 * dialog shows. Each test resets shared static state, stores a login session in preferences and
 * starts the launcher through Host. It then clicks into a survey and fakes the provider's redirect
 * by handing a completion URL to the WebView's client. card() slices the dialog's visible texts
 * for the assertion. Database writes made before home() decide what the user owns and which popup
 * appears.
 */
package com.vallalor.superpuntos.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.offers.SurveyOfferTest;
import com.vallalor.superpuntos.start.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DatabaseRepo;

/** The balance card of the survey result dialog: available, in review, bonus, total against the withdrawal limit. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BalanceCardTest {
    /**
     * User ids that key the records under usersEncrypted and the uid stored in the login prefs.
     */
    static final String MARIA = "91e296c972c986bfd3469ba3cb87", CARLOS = "5b181b132cc2c1b40eb94df758a7";
    final DatabaseRepo db = DatabaseRepo.INSTANCE;

    /**
     * Static fields in Constants outlive a single test in the same JVM, so they are cleared before
     * each one; otherwise a user or survey list from an earlier test would leak into the card.
     */
    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
        Constants.OFFER_SURVEY_LIST = new ArrayList<>();
        // A new process: no activity list or in-app popup from an earlier test.
        Constants.ACTIVITY_LIST = new ArrayList<>();
        BaseActivity.inAppPopupShown = false;
    }

    /** The user's stored session through the launcher to the home screen. */
    static Activity home(String uid, String phone) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // clear() drops keys left by an earlier test, and commit() writes synchronously so the
        // launcher reads the session at once.
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", uid).putString("phone", phone).commit();
        // Only the intro flag is left in the points prefs, so every test starts from the same
        // flags.
        AppUtils.getPuntosPrefs(ctx).edit().clear().putBoolean("FIRST_SURVEY_INTRO_SEEN", true).commit();
        return Host.launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
    }

    /** The survey provider sends the user back to the completion callback. */
    static void complete(Activity web, String uid, String tx) {
        WebView webView = web.findViewById(R.id.webView);
        // Calls the client's shouldOverrideUrlLoading directly, as a real redirect would, so the
        // app reads uid, tx and type=COMPLETE from the query; settle then runs the work the
        // callback queued.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://survey-callback.example/?uid=" + uid + "&tx=" + tx + "&type=COMPLETE");
        Host.settle();
    }

    /** The card's texts: from "Tu saldo" to the hint. */
    static List<String> card() {
        List<String> shown = Host.dialogTexts();
        assertTrue(shown.toString(), shown.contains("Tu saldo"));
        // indexOf finds the first "Tu saldo", so texts above the card are dropped; subList's end
        // is exclusive, so the dialog's last text is left out while the hint before it stays.
        return shown.subList(shown.indexOf("Tu saldo"), shown.size() - 1);
    }

    @Test
    public void completedSurveyShowsBalanceInReviewAndTotalAgainstTheLimit() throws Exception {
        SurveyOfferTest.profileDone(MARIA);
        home(MARIA, "5512345678");
        Host.click("Encuesta de 10 Min");
        complete(Host.click("Comenzar encuesta"), MARIA, "tx-card");
        // Total is available plus in review: 12.50 + 1.20 = 13.70, which is at least the 5.00
        // limit, so the hint invites a withdrawal.
        assertEquals(List.of("Tu saldo", "$13.70", "Disponible", "$12.50", "En revisión", "$1.20", "$13.70/$5.00", "Ya puedes solicitar tu retiro. 🎉"), card());
    }

    @Test
    public void popupBonusIsAddedToTheTotalAndBelowTheLimitTheHintAsksForMore() throws Exception {
        // Carlos (no coins) on his second session takes the in-app popup's survey bonus.
        db.write("usersEncrypted/" + CARLOS + "/isWelcomeBonusCompleted", true);
        db.write("sessions/-earlier" + CARLOS, Map.of("user_id", CARLOS, "app_version", "48.11", "start_time", 1767139200000L));
        home(CARLOS, "3001234567");
        complete(Host.click("Aprovechar ¢20 extra"), CARLOS, "tx-bonus");
        // ¢0 available + $1.88 in review + ¢20 bonus = $2.08, below the $5.00 limit, so the hint
        // asks the user to accumulate more.
        assertEquals(List.of("Tu saldo", "$2.08", "Disponible", "¢0", "En revisión", "$1.88", "Bono", "¢20", "$2.08/$5.00", "Acumula $5.00 para solicitar tu retiro."), card());
    }
}
