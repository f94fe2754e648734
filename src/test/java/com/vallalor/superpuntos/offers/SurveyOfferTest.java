/*
 * Runs a survey offer for the MARIA user, from the home or a direct open, through its detail
 * screen to the WebViewActivity. It then mimics the provider's end redirect by handing a callback
 * URL to the WebView's client. The callback's outcome (COMPLETE, SCREENOUT or TERMINATE, with a
 * transaction id) decides the reward, the result dialog and the termination pause. The tests read
 * all three from DatabaseRepo under the user's node. The helpers are static so that SurveyExitTest
 * and GameOfferTest can reuse them.
 */
package com.vallalor.superpuntos.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.SurveyIntroActivity;
import com.vallalor.superpuntos.activity.home.activity.SurveyOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.start.Host;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;

/** A survey from its card to the provider's end redirect: the callback pays, the result dialog tells, terminations are throttled. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SurveyOfferTest {
    /**
     * User id shared with GameOfferTest and used to build the database paths here.
     */
    static final String MARIA = "91e296c972c986bfd3469ba3cb87";
    static final DatabaseRepo db = DatabaseRepo.INSTANCE;

    @Before
    public void setUp() {
        Host.bringUp();
        Constants.USER = null;
    }

    /** Maria's stored session through the launcher to her home screen. */
    static Activity home() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        AppUtils.getLoginPrefs(ctx).edit().clear().putBoolean("session", true).putString("uid", MARIA).putString("phone", "5512345678").commit();
        // Clearing the app preferences resets FIRST_SURVEY_INTRO_SEEN, so a survey opens on its
        // intro unless a test sets the flag again.
        AppUtils.getPuntosPrefs(ctx).edit().clear().commit();
        return Host.launch(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
    }

    static RewardOffer offer(String id) {
        // Reads the offer node from the database, turns it into JSON text with JSONObject.wrap and
        // maps that onto a RewardOffer with the app's Gson.
        return Constants.gson.fromJson(JSONObject.wrap(db.read("offers/" + id)).toString(), RewardOffer.class);
    }

    static Map<?, ?> maria() {
        return (Map<?, ?>) db.read("usersEncrypted/" + MARIA);
    }

    /** From the detail screen: start, then the provider redirects to the callback with this outcome. */
    static void takeSurvey(String tx, String type) {
        Activity web = Host.click("Comenzar encuesta");
        assertEquals(WebViewActivity.class, web.getClass());
        WebView webView = web.findViewById(R.id.webView);
        // The detail must hand the WebView the start address of survey s-1001 before any redirect
        // is faked.
        assertEquals("https://surveys.example/start/s-1001", shadowOf(webView).getLastLoadedUrl());
        // Calls the client's URL override with the callback address, as if the provider redirected
        // there; uid, tx and type carry the user, the transaction id and the outcome.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://survey-callback.example/?uid=" + MARIA + "&tx=" + tx + "&type=" + type);
        // Settling lets the callback's database writes and the result dialog finish before the
        // caller asserts.
        Host.settle();
    }

    /** The user's profile survey completed on the active version, so surveys are open. */
    public static void profileDone(String uid) {
        // A completed submission on version v1, keyed by its submission time, with one answered
        // question and one marked SKIPPED.
        db.write("userProfileSubmissions/" + uid + "/coreProfile/1767225600000", Map.of("version", "v1", "status", "completed",
                "submittedAt", 1767225600000L, "answers", Map.of("income", Map.of("answer", "1"), "pets", Map.of("answer", "SKIPPED"))));
    }

    @Test
    public void firstSurveyFromItsCardShowsIntroThenIsCreditedAndLeavesTheList() throws Exception {
        profileDone(MARIA);
        home();
        Host.click("Encuesta de 10 Min");
        // home() cleared the preferences, so the intro screen comes first.
        assertEquals(SurveyIntroActivity.class, Host.settle().getClass());
        assertEquals(SurveyOfferDetailActivity.class, Host.click("CONTINUAR").getClass());

        takeSurvey("tx-1", "COMPLETE");
        // The survey's 80¢ and the first-survey bonus of half of it, shown and credited.
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().containsAll(List.of("¡Encuesta completada!", "¡Felicidades! Ganaste $1.20 por completar la encuesta. 🎉")));
        // 12.5 + 0.80 + 0.40 = 13.7: the survey pays 80¢ and the first-survey bonus adds half of
        // that.
        assertEquals(13.7, ((Number) maria().get("coins")).doubleValue(), 1e-9);
        assertEquals(false, maria().get("isFirstSurvey"));
        // The first survey: a notification and the first-survey email, not the profile survey's reward.
        assertTrue(((Map<?, ?>) db.read("notifications/" + MARIA)).toString().contains(Constants.FIRST_SURVEY_MESSAGE));
        assertTrue(String.valueOf(db.read("emails")).contains("send-first-survey-email"));
        // The first survey leaves the profile-survey flag false; only the first-survey rewards
        // ran.
        assertEquals(false, maria().get("isProfileSurveyCompleted"));
        // The feed was asked anew: the finished survey left the list.
        assertEquals(1, Constants.OFFER_SURVEY_LIST.size());
        assertEquals("s-2001", Constants.OFFER_SURVEY_LIST.get(0).getSurveyId());
    }

    @Test
    public void refusedTransactionCreditsNothingAndSaysNothingWasEarned() throws Exception {
        profileDone(MARIA);
        // A transaction with this id already exists, so the callback that reuses tx-old is
        // refused.
        db.write("surveyTransactions/tx-old", Map.of("uid", MARIA, "type", "complete"));
        Activity home = home();
        AppUtils.getPuntosPrefs(home).edit().putBoolean("FIRST_SURVEY_INTRO_SEEN", true).commit();
        Host.click("Encuesta de 10 Min");
        takeSurvey("tx-old", "COMPLETE");
        assertEquals(home.getString(R.string.something_went_wrong_please_try_later), ShadowToast.getTextOfLatestToast());
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().isEmpty());
        // The balance stays at 12.5 and isFirstSurvey stays true, so the first-survey bonus is
        // still unused.
        assertEquals(12.5, ((Number) maria().get("coins")).doubleValue(), 1e-9);
        assertEquals(true, maria().get("isFirstSurvey"));
    }

    @Test
    public void screenOutAndTerminationPayLessAndRepeatedOnesPauseSurveys() throws Exception {
        long now = System.currentTimeMillis();
        // Three earlier endings, 9, 8 and 7 minutes ago, with the stored count set to 3 to match.
        db.write("usersEncrypted/" + MARIA + "/terminationBanTime", java.util.Arrays.asList(now - 540_000, now - 480_000, now - 420_000));
        db.write("usersEncrypted/" + MARIA + "/surveyTerminationCount", 3);
        Activity home = home();
        AppUtils.getPuntosPrefs(home).edit().putBoolean("FIRST_SURVEY_INTRO_SEEN", true).commit();
        RewardOffer survey = offer("survey_habits");

        AppUtils.openSurveyOffer(home, survey);
        assertEquals(SurveyOfferDetailActivity.class, Host.settle().getClass());
        takeSurvey("tx-2", "SCREENOUT");
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("No calificaste para esta encuesta, pero ganaste 2¢ 🎁"));
        // 12.5 + 0.02 = 12.52; this is the fourth ending in ten minutes, and the tier is still 0.
        assertEquals(12.52, ((Number) maria().get("coins")).doubleValue(), 1e-9);
        assertEquals(0L, ((Number) maria().get("terminationBanTier")).longValue());

        // The fifth ending within ten minutes: a participation reward, then a 30-minute pause.
        AppUtils.openSurveyOffer(home, survey);
        Host.settle();
        takeSurvey("tx-3", "TERMINATE");
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains("¡Gracias por tu tiempo!"));
        // 12.52 + 0.01 = 12.53 for the termination; the count rises from 3 to 5 over the two
        // endings, and the tier becomes 2.
        assertEquals(12.53, ((Number) maria().get("coins")).doubleValue(), 1e-9);
        assertEquals(2L, ((Number) maria().get("terminationBanTier")).longValue());
        assertEquals(5L, ((Number) maria().get("surveyTerminationCount")).longValue());
        // 1,700,000 ms lies just under the 30-minute pause of 1,800,000 ms, which starts no
        // earlier than now.
        assertTrue(((Number) maria().get("terminationBanUntil")).longValue() > now + 1_700_000);

        AppUtils.openSurveyOffer(home, survey);
        // While the pause lasts no activity starts; the short-break dialog is shown instead.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains(home.getString(R.string.txt_short_break)));
    }
}
