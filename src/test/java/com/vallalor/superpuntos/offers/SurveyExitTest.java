/*
 * Covers the exit dialog shared by web surveys and the profile questionnaire, and the lock that
 * holds surveys behind an unfinished profile survey, for the MARIA user. inSurvey() and
 * lockedHome() sign in through HomeTest.signIn and mark the survey intro as seen, so the intro
 * screen is skipped. The dialog lists reasons, keeps one selected and ignores the back key. On
 * Salir it finishes the survey and tracks SURVEY_EXIT with that reason, without paying or counting
 * a termination. Static survey state in Constants is reset before and after each test because it
 * outlives a test.
 */
package com.vallalor.superpuntos.offers;

import static com.vallalor.superpuntos.home.HomeTest.MARIA;
import static com.vallalor.superpuntos.home.HomeTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.MutableLiveData;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.SurveyOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.WebViewActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;
import com.vallalor.superpuntos.start.Host;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils;
import unnamed.DatabaseRepo;

/** Leaving a survey through its exit dialog (with a reason), and the profile-survey gate on other surveys. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2400dp")
public class SurveyExitTest {
    /**
     * The dialog title and two reason labels, used by several tests both to click and to compare
     * tracked reasons.
     */
    static final String TITLE = "¿Quieres salir de la encuesta?", LONG = "La encuesta es muy larga", PAY = "No paga lo suficiente";

    @Before
    public void setUp() {
        Host.bringUp();
        // The survey list is static and would otherwise still hold surveys from an earlier test.
        Constants.OFFER_SURVEY_LIST.clear();
        // A new process: a post left pending by an earlier test would swallow every later one.
        Constants.onSurveysUpdated = new MutableLiveData(false);
        // Cached profile submissions and the completed key are cleared so the lock is decided from
        // this test's data, not from an earlier cached result.
        Constants.CACHED_PROFILE_SUBMISSIONS.clear();
        Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = null;
    }

    @After
    public void tearDown() {
        Constants.OFFER_SURVEY_LIST.clear();
        // Resetting the lock and the profile tile flag keeps a locked state from reaching later
        // test classes.
        Constants.SHOULD_LOCK_SURVEYS = false;
        Constants.SHOULD_SHOW_PROFILE_SURVEY_TILE = false;
        Constants.onSurveysUpdated = new MutableLiveData(false);
    }

    /** Maria, past her survey intro, in the seed's survey as its detail screen starts it. */
    static WebViewActivity inSurvey() throws Exception {
        Activity home = signIn(MARIA, "5512345678");
        // Marks the intro as seen so the offer opens on the detail screen, not on
        // SurveyIntroActivity.
        AppUtils.getPuntosPrefs(home).edit().putBoolean("FIRST_SURVEY_INTRO_SEEN", true).commit();
        AppUtils.openSurveyOffer(home, SurveyOfferTest.offer("survey_habits"));
        assertEquals(SurveyOfferDetailActivity.class, Host.settle().getClass());
        // Comenzar encuesta opens the survey's WebViewActivity; the cast fails if any other screen
        // opens.
        return (WebViewActivity) Host.click("Comenzar encuesta");
    }

    /**
     * Read raw so a test can compare before and after with equals, whatever numeric type is
     * stored.
     */
    static Object coins() {
        return DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/coins");
    }

    @Test
    public void backInSurveyAsksWhyAndLeavingRecordsTheReason() throws Exception {
        WebViewActivity web = inSurvey();
        // The balance is taken before leaving and compared afterwards, to show that the exit paid
        // nothing.
        Object coins = coins();
        web.findViewById(R.id.ivBack).performClick();
        Host.settle();
        List<String> shown = Host.dialogTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of(TITLE, "La encuesta no me interesa", LONG, PAY, "No entiendo el idioma", "Seguir en la encuesta", "Salir")));

        Host.click(LONG);
        Host.click("Salir");
        assertTrue(web.isFinishing());
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().isEmpty());
        // Exactly one SURVEY_EXIT entry, carrying only the picked reason.
        assertEquals(List.of(Map.of("reason", LONG)), Host.trackedActions("SURVEY_EXIT"));
        // Leaving is not an ending: nothing paid, no termination counted.
        assertEquals(coins, coins());
        // The count must exist as a number; it stays 0 because an exit is not a termination.
        assertEquals(0L, ((Number) DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/surveyTerminationCount")).longValue());
    }

    @Test
    public void exitDialogCannotBeCancelledAndTheLastReasonCounts() throws Exception {
        WebViewActivity web = inSurvey();
        // The system back key raises the same dialog as the arrow.
        web.onBackPressed();
        Host.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back on the dialog itself does not dismiss it; it keeps showing until a button is
        // pressed.
        dialog.onBackPressed();
        Host.settle();
        assertTrue(dialog.isShowing());

        Host.click(PAY);
        Host.click(LONG);
        // The reasons act as a single choice: picking LONG after PAY moves the selection, and only
        // LONG is tracked.
        TextView pay = dialog.findViewById(R.id.tvSurveyNotPlayEnough), longer = dialog.findViewById(R.id.tvLongSurvey);
        assertTrue(longer.isSelected());
        assertFalse(pay.isSelected());
        Host.click("Salir");
        assertEquals(List.of(Map.of("reason", LONG)), Host.trackedActions("SURVEY_EXIT"));
    }

    @Test
    public void profileSurveyCloseKeepsGoingOrLeavesWithTheReason() throws Exception {
        Activity home = signIn(MARIA, "5512345678");
        AppUtils.getPuntosPrefs(home).edit().putBoolean("FIRST_SURVEY_INTRO_SEEN", true).commit();
        // Opens the profile questionnaire offer that AppUtils builds, not one read from the
        // database.
        AppUtils.openSurveyOffer(home, AppUtils.createProfileSurveyOffer());
        Host.settle();
        ActivityProfilerSurveyVersioning survey = (ActivityProfilerSurveyVersioning) Host.click("Comenzar encuesta");
        // The first answer sits in a ComposeView, the answer container's first child; click is
        // true only if the income range option exists.
        assertTrue(((ComposeView) ((LinearLayout) survey.binding.answerContainer).getChildAt(0)).click("$5,000 - $15,000"));
        Host.click("Siguiente");
        survey.findViewById(R.id.closeButton).performClick();
        Host.settle();
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().contains(TITLE));

        Host.click("Seguir en la encuesta");
        assertTrue(Host.dialogTexts().isEmpty());
        assertFalse(survey.isFinishing());
        // Choosing to stay returns to the pets question that was reached before closing, so
        // progress is kept.
        assertEquals("¿Qué mascotas tienes?", ((TextView) survey.binding.questionText).getText().toString());

        survey.findViewById(R.id.closeButton).performClick();
        Host.settle();
        Host.click("No entiendo el idioma");
        Host.click("Salir");
        assertTrue(survey.isFinishing());
        assertEquals(List.of(Map.of("reason", "No entiendo el idioma")), Host.trackedActions("SURVEY_EXIT"));
        String submission = "userProfileSubmissions/" + MARIA + "/coreProfile/" + survey.submissionId;
        // The submission under submissionId stays in_progress after leaving, and the profile is
        // not marked completed.
        assertEquals("in_progress", DatabaseRepo.INSTANCE.read(submission + "/status"));
        assertEquals(false, DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/isProfileSurveyCompleted"));
        // 12.5 is the MARIA user's starting balance, so leaving the questionnaire paid nothing.
        assertEquals(12.5, ((Number) coins()).doubleValue(), 1e-9);
    }

    /** Maria at home with her surveys listed and locked behind her profile survey, which she hasn't done. */
    static Activity lockedHome() throws Exception {
        Activity home = signIn(MARIA, "5512345678");
        AppUtils.getPuntosPrefs(home).edit().putBoolean("FIRST_SURVEY_INTRO_SEEN", true).commit();
        // The profile survey tile must be listed, since the gate tests reach it through this
        // screen.
        assertTrue(Host.visibleTexts(home).toString(), Host.visibleTexts(home).contains("Encuesta de Perfil"));
        return home;
    }

    @Test
    public void lockedSurveyAsksForTheProfileSurveyFirst() throws Exception {
        lockedHome();
        // Tapping a locked survey's card shows the gate dialog instead of opening the survey.
        Host.click("Encuesta de 10 Min");
        List<String> shown = Host.dialogTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("¡Oops!", "Primero debes completar la encuesta de perfil para desbloquear el resto de las encuestas.", "Ir a encuesta de perfil")));
        Activity detail = Host.click("Ir a encuesta de perfil");
        assertTrue(Host.visibleTexts(detail).toString(), Host.visibleTexts(detail).contains("Encuesta de Perfil"));
        ActivityProfilerSurveyVersioning survey = (ActivityProfilerSurveyVersioning) Host.click("Comenzar encuesta");
        // The questionnaire opens on its first question, the monthly income.
        assertEquals("¿Cuál es tu ingreso mensual?", ((TextView) survey.binding.questionText).getText().toString());
    }

    @Test
    public void gateLetsTheProfileSurveyThroughAndCancelStaysHome() throws Exception {
        Activity home = lockedHome();
        Host.click("Encuesta de 10 Min");
        // Cancelar closes the gate and leaves the home in front.
        assertEquals(home, Host.click("Cancelar"));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().isEmpty());
        // The profile survey's own tile is not held back by the lock.
        Activity detail = Host.click("Encuesta de Perfil");
        assertEquals(SurveyOfferDetailActivity.class, detail.getClass());
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().isEmpty());
    }
}
