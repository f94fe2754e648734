/*
 * Compose content for one profile-survey question inside a ComposeView, keeping the current answer
 * in the view's tag. Kind 3 draws a text field that mirrors the tag and hands taps to the view.
 * The multi-choice form starts from the previously chosen codes; each change is sent through
 * ActionDispatcher and reported to the survey activity.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile-question Compose content. Kind 3: a date field showing the view's tag (a tap clicks the
 * view, whose listener opens the date picker). Kind 4: a multi-choice list; ActionDispatcher kind 8
 * makes the chosen answers the view's tag and stores their codes for the callback's survey question.
 */
public final class QuestionContent implements Function2 {
    public final int kind;
    public final SurveyProfileQuestion question;
    public final ComposeView view;
    public final List answers;
    public final SelectionCallback callback;
    /**
     * The answers already chosen when the content was built. They are given to selectableAnswers
     * as its starting selection and are not changed afterwards here.
     */
    public final ArrayList<Object> initial = new ArrayList<>();

    /**
     * Kind 3 constructor: the activity and displayDate arguments are not stored, so the field's
     * text comes only from the view's tag.
     */
    public QuestionContent(SurveyProfileQuestion question, BaseActivity activity, String displayDate, ComposeView view, int kind) {
        this.kind = kind;
        this.question = question;
        this.view = view;
        this.answers = null;
        this.callback = null;
    }

    public QuestionContent(List answers, List selectedCodes, ComposeView view, SelectionCallback callback) {
        this.kind = 4;
        this.question = null;
        this.view = view;
        this.answers = answers;
        this.callback = callback;
        // The order follows the answers list, not selectedCodes. For example, answers A, B, C with
        // codes [C, A] give [A, C]. A null selectedCodes selects nothing.
        for (Object o : answers) {
            if (selectedCodes != null && selectedCodes.contains(((SurveyProfileQuestion.Answer) o).getCode())) initial.add(o);
        }
        // The tag gets its own copy, so later changes to the tag leave initial untouched.
        view.setTag(new ArrayList<>(initial));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 3) {
            // A null placeholder shows as empty, and a null tag likewise; any other tag is shown
            // through its toString.
            String label = question.getPlaceholderText() == null ? "" : question.getPlaceholderText();
            SurveyComposables.labeledTextField(label, view.getTag() == null ? "" : view.getTag().toString(), () -> {
                view.performClick();
                return null;
            }, CombinedModifier.Empty, c, 0);
            return null;
        }
        SurveyComposables.selectableAnswers(answers, initial, selection -> {
            // Kind 8 keeps the list as the view's tag and the codes in the survey's answers.
            new ActionDispatcher(8, view, callback == null ? null : new SurveyAnswerCallback(callback.target, callback.extra))
                    .invoke(new ArrayList<>((List<?>) selection));
            // Only the profile survey screen is told about the change; in any other host the tag
            // still changes, but nothing is notified.
            if (view.getContext() instanceof ActivityProfilerSurveyVersioning) {
                ((ActivityProfilerSurveyVersioning) view.getContext()).onAnswerChanged();
            }
            return null;
        }, CombinedModifier.Empty, c, 0);
        return null;
    }
}
