/*
 * Runs the two-question profile survey and checks what it stores. The answers go to a submission
 * under the user's coreProfile node, and completion credits coins and sets the user's completion
 * flag. The tile's price and the survey lock follow the stored submissions. An answer shown on the
 * profile screen can be edited in place. openSurvey launches the survey screen with the app's own
 * profile survey offer. answerView and next drive it through Compose option clicks and the next
 * button. answerSurvey completes it with pets skipped, for the tests that need a finished
 * submission.
 */
package com.vallalor.superpuntos.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.account.StartTest;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;
import com.vallalor.superpuntos.start.Host;

import java.util.List;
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
import unnamed.ProfilerSurveyBinding;

/** The profile survey (the seed's questionnaire for Mexico): answers saved, completion credits coins; one answer edited. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileSurveyTest {
    static final String MARIA = "91e296c972c986bfd3469ba3cb87";

    @Before
    public void setUp() throws Exception {
        Host.bringUp();
        Constants.USER = null;
        // Submissions are cached in statics. Clearing them and the completed key makes the app
        // read the stored submissions again instead of reusing another test's.
        Constants.CACHED_PROFILE_SUBMISSIONS.clear();
        Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = null;
        StartTest.session(MARIA, "+525512345678");
        // Starts the app on the session; the home it opens is what Host.settle returns in the tile
        // test.
        StartTest.start();
    }

    /** Opened as the survey's detail screen opens it: the profile survey offer under "offer_key". */
    static ActivityProfilerSurveyVersioning openSurvey() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityProfilerSurveyVersioning.class)
                .putExtra("offer_key", AppUtils.createProfileSurveyOffer());
        return (ActivityProfilerSurveyVersioning) Host.launch(intent);
    }

    static ComposeView answerView(ActivityProfilerSurveyVersioning survey) {
        // All options of a question sit in one ComposeView, the first child of the answer
        // container; asserting click's result checks the option text was found.
        return (ComposeView) ((LinearLayout) survey.binding.answerContainer).getChildAt(0);
    }

    static void next(ActivityProfilerSurveyVersioning survey) {
        survey.findViewById(R.id.nextButton).performClick();
        // Settled after each tap so the next question, or the finished state, is in place before
        // the test reads it.
        Host.settle();
    }

    @Test
    public void answeredSurveyIsSavedAndCreditsCoins() throws Exception {
        ActivityProfilerSurveyVersioning survey = openSurvey();
        assertEquals("¿Cuál es tu ingreso mensual?", ((TextView) survey.binding.questionText).getText().toString());
        // Progress reads current over total; this survey asks two questions.
        assertEquals("1/2", ((TextView) survey.binding.progressText).getText().toString());
        assertTrue(answerView(survey).click("$5,000 - $15,000"));
        next(survey);
        assertEquals("¿Qué mascotas tienes?", ((TextView) survey.binding.questionText).getText().toString());
        assertTrue(answerView(survey).click("Perro"));
        assertTrue(answerView(survey).click("Gato"));
        next(survey);

        Map<?, ?> submissions = (Map<?, ?>) DatabaseRepo.INSTANCE.read("userProfileSubmissions/" + MARIA + "/coreProfile");
        // Takes the first submission under coreProfile, which this test creates as the only one.
        Map<?, ?> submission = (Map<?, ?>) submissions.values().iterator().next();
        assertEquals("completed", submission.get("status"));
        // Answers are stored as option positions counted from 1: "$5,000 - $15,000" is the second
        // income option, so "2".
        assertEquals("2", DatabaseRepo.INSTANCE.read("userProfileSubmissions/" + MARIA + "/coreProfile/" + survey.submissionId + "/answers/income/answer"));
        // Several picks are joined with a comma: Perro and Gato give "1,2".
        assertEquals("1,2", DatabaseRepo.INSTANCE.read("userProfileSubmissions/" + MARIA + "/coreProfile/" + survey.submissionId + "/answers/pets/answer"));
        // Two questions asked at 5¢ each, as the tile showed.
        assertEquals(12.6, ((Number) DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/coins")).doubleValue(), 1e-9);
        // Besides the submission's status, the user record is flagged as having completed the
        // survey.
        assertEquals(Boolean.TRUE, DatabaseRepo.INSTANCE.read("usersEncrypted/" + MARIA + "/isProfileSurveyCompleted"));
        // Completing the survey finishes the screen.
        assertTrue(survey.isFinishing());
    }

    /** Answers the survey: the income given, pets left unanswered; returns the submission key. */
    static String answerSurvey(String income) throws Exception {
        ActivityProfilerSurveyVersioning survey = openSurvey();
        answerView(survey).click(income);
        next(survey);
        // The second next, with nothing chosen, skips the pets question and completes the survey.
        next(survey);
        return survey.submissionId;
    }

    @Test
    public void incomeIsRequiredButPetsMayBeSkipped() throws Exception {
        ActivityProfilerSurveyVersioning survey = openSurvey();
        // Income is required: next stays disabled until an option is chosen.
        assertFalse(survey.findViewById(R.id.nextButton).isEnabled());
        assertTrue(answerView(survey).click("Menos de $5,000"));
        assertTrue(survey.findViewById(R.id.nextButton).isEnabled());
        next(survey);
        next(survey);
        String answers = "userProfileSubmissions/" + MARIA + "/coreProfile/" + survey.submissionId + "/answers/";
        assertEquals("1", DatabaseRepo.INSTANCE.read(answers + "income/answer"));
        // A skipped question is stored as SKIPPED, not left out.
        assertEquals("SKIPPED", DatabaseRepo.INSTANCE.read(answers + "pets/answer"));
        assertEquals("completed", DatabaseRepo.INSTANCE.read("userProfileSubmissions/" + MARIA + "/coreProfile/" + survey.submissionId + "/status"));
    }

    @Test
    public void tileAndSurveyLockFollowTheStoredSubmissions() throws Exception {
        // No submission: the tile pays for the two questions the survey asks, and surveys are locked.
        assertTrue(Host.visibleTexts(Host.settle()).containsAll(List.of("Encuesta de Perfil", "10¢")));
        assertFalse(AppUtils.areSurveysUnlocked());
        // An earlier version completed: only the question it lacks is due, and surveys are open.
        DatabaseRepo.INSTANCE.write("userProfileSubmissions/" + MARIA + "/coreProfile/1767225600000", Map.of("version", "v0",
                "status", "completed", "submittedAt", 1767225600000L, "answers", Map.of("income", Map.of("answer", "1"))));
        // StartTest.start reopens the home so it rereads the submission just written. The tile now
        // pays 5¢, for the one question v0 lacks.
        assertTrue(Host.visibleTexts(StartTest.start()).containsAll(List.of("Encuesta de Perfil", "5¢")));
        assertTrue(AppUtils.areSurveysUnlocked());
        // The active version completed: no tile.
        answerSurvey("Menos de $5,000");
        // Once answerSurvey completes the active version, the home shows no profile tile.
        assertFalse(Host.visibleTexts(StartTest.start()).contains("Encuesta de Perfil"));
        assertTrue(AppUtils.areSurveysUnlocked());
    }

    @Test
    public void answerShownOnProfileCanBeEdited() throws Exception {
        // Income is answered and pets skipped, so the profile lists a single row.
        String submission = answerSurvey("$5,000 - $15,000");
        // A new process: the profile screen lists what the home screen reads back from the tree.
        Constants.CACHED_PROFILE_SUBMISSIONS.clear();
        Constants.CACHED_PROFILE_COMPLETED_SUBMISSION_KEY = null;
        // The home reloads submissions from the database, filling the caches the profile screen
        // reads.
        Activity home = StartTest.start();
        home.findViewById(R.id.llProfile).performClick();
        Activity profile = Host.settle();
        LinearLayout rows = profile.findViewById(R.id.llDynamicFieldsContainer);
        assertEquals(1, rows.getChildCount());
        LinearLayout row = (LinearLayout) rows.getChildAt(0);
        // Child 1 of a row holds the answer text.
        assertEquals("$5,000 - $15,000", ((TextView) row.getChildAt(1)).getText().toString());
        // Tapping the row opens the edit screen for that question.
        row.performClick();
        Activity edit = Host.settle();
        LinearLayout container = edit.findViewById(R.id.answerContainer);
        assertTrue(((ComposeView) container.getChildAt(0)).click("Más de $15,000"));
        edit.findViewById(R.id.btnUpdate).performClick();
        Host.settle();
        assertTrue(edit.isFinishing());
        // The edit overwrites the answer in the same submission: "Más de $15,000" is option 3.
        assertEquals("3", DatabaseRepo.INSTANCE.read("userProfileSubmissions/" + MARIA + "/coreProfile/" + submission + "/answers/income/answer"));
    }
}
