/*
 * Handles the close, next and back buttons of the profile survey, using the activity's question
 * list, current index and answers map. Back and next consult isQuestionVisible, so questions
 * hidden by earlier answers are skipped. Next reads the answer from the tag of the first child of
 * the answer container, stores it in answers, works out whether any visible question remains, and
 * then calls saveAnswerToFirebase.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import java.util.ArrayList;

/** Profile-survey buttons: 2 close (exit dialog), 3 next (save the answer), 4 back. */
public final class ActivityClickListener implements View.OnClickListener {
    public final ActivityProfilerSurveyVersioning activity;
    public final int kind;

    public ActivityClickListener(ActivityProfilerSurveyVersioning activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Close delegates to onBackPressed, so it takes the same path as the system back.
        if (kind == 2) {
            activity.onBackPressed();
            return;
        }
        // With no questions or an index out of range, back and next do nothing.
        if (activity.questions == null || activity.currentIndex < 0 || activity.currentIndex >= activity.questions.size()) return;
        if (kind == 4) {
            // Walks back past hidden questions; for example, at index 3 with question 2 hidden and
            // question 1 visible, it moves to 1. If none before is visible, it stays put.
            for (int i = activity.currentIndex - 1; i >= 0; i--) {
                if (activity.isQuestionVisible(activity.questions.get(i))) {
                    activity.currentIndex = i;
                    activity.showQuestion(i);
                    return;
                }
            }
            return;
        }
        // Next: the answer is read from the answer view's tag (an Answer, a list of them, or text).
        SurveyProfileQuestion question = activity.questions.get(activity.currentIndex);
        String key = ActivityProfilerSurveyVersioning.getQuestionKey(question);
        LinearLayout container = (LinearLayout) activity.binding.answerContainer;
        // Only the container's first child carries the answer tag; an empty container counts as no
        // answer.
        View answerView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        Object tag = answerView == null ? null : answerView.getTag();
        Object value;
        String answer;
        if (tag instanceof SurveyProfileQuestion.Answer) {
            answer = ((SurveyProfileQuestion.Answer) tag).getCode();
            value = answer;
        } else if (tag instanceof java.util.List) {
            // Codes come from the ComposeView, not from the tag; for example, ["A", "C"] is saved
            // as "A,C", while the list itself goes into answers.
            ArrayList<String> codes = AppUtils.getSelectedAnswerCodes((ComposeView) answerView);
            answer = TextUtils.join(",", codes);
            value = codes;
        } else {
            answer = tag == null ? "" : tag.toString().trim();
            // Date answers are normalized before the empty check, so what is saved is the
            // normalized form.
            if (Constants.DATE_PICKER.equals(question.getType())) answer = DialogUtils.normalizeDate(answer);
            value = answer;
        }
        if (answer == null || answer.isEmpty()) {
            // A required question blocks with a toast and stays on screen; an optional one is
            // stored as the skipped marker.
            if (question.isRequired()) {
                AppUtils.showToastOnMain(activity, "Por favor, seleccione una respuesta");
                return;
            }
            answer = Constants.PROFILE_SURVEY_ANSWER_SKIPPED;
            value = answer;
        }
        // The local answers map is updated before the completion scan below and before the save.
        activity.answers.put(key, value);
        // Stays true when no later question is visible; on the last question the loop never runs,
        // so completed is true.
        boolean completed = true;
        for (int i = activity.currentIndex + 1; i < activity.questions.size(); i++) {
            if (activity.isQuestionVisible(activity.questions.get(i))) {
                completed = false;
                break;
            }
        }
        activity.saveAnswerToFirebase(key, answer, completed, true);
    }
}
