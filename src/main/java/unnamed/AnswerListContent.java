/*
 * Renders one single-choice question inside a ComposeView and records the pick on the view itself.
 * Kinds 0 and 1 hand the list to shared selector composables with a callback that calls select.
 * Kind 2 draws the buttons here and holds the chosen code in remembered state. Callers read the
 * view's tag afterwards to learn the answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import java.util.List;
import java.util.Objects;

/**
 * Single-answer Compose content: kind 0 a dropdown, kind 1 a searchable list, kind 2 a column of
 * option buttons. The chosen Answer becomes the view's tag, where the screens read it.
 */
public final class AnswerListContent implements Function2 {
    /**
     * Elements are SurveyProfileQuestion.Answer; kind 2 casts each one.
     */
    public final List answers;
    public final String selectedCode;
    public final ComposeView view;
    public final int kind;

    public AnswerListContent(List answers, String selectedCode, ComposeView view, int kind) {
        this.answers = answers;
        this.selectedCode = selectedCode;
        this.view = view;
        this.kind = kind;
    }

    public AnswerListContent(ComposeView view, List options, String selectedCode) {
        // The three-argument form always builds kind 2, the button column.
        this(options, selectedCode, view, 2);
    }

    /** Keeps the chosen answer on the view and tells a profile survey that its question is answered. */
    public static void select(ComposeView view, Object answer) {
        view.setTag(answer);
        // Only a profile-survey host is notified; any other host just gets the tag set.
        if (view.getContext() instanceof ActivityProfilerSurveyVersioning) {
            ((ActivityProfilerSurveyVersioning) view.getContext()).onAnswerChanged();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Function1 onSelect = answer -> {
            select(view, answer);
            return null;
        };
        if (kind == 0) {
            SurveyComposables.answerSelector(answers, selectedCode, onSelect, CombinedModifier.Empty, c, 0);
            return null;
        }
        if (kind == 1) {
            SurveyComposables.searchableAnswerField(answers, selectedCode, onSelect, CombinedModifier.Empty, c, 0);
            return null;
        }
        Object held = c.rememberedValue();
        // First composition only: this creates the state and, if a code was preselected, tags the
        // view with the matching answer, so a caller sees it without a tap.
        if (held == ComposerCompanion.Empty) {
            held = SnapshotStateKt.mutableStateOf(selectedCode);
            c.updateRememberedValue(held);
            for (Object o : answers) {
                // If several answers share the code, the last one wins, because the loop keeps
                // overwriting the tag.
                if (selectedCode != null && Objects.equals(((SurveyProfileQuestion.Answer) o).getCode(), selectedCode)) view.setTag(o);
            }
        }
        final SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) held;
        for (Object o : answers) {
            final SurveyProfileQuestion.Answer answer = (SurveyProfileQuestion.Answer) o;
            // Selection compares codes, so after a tap the state change re-highlights the buttons
            // on the next recomposition.
            boolean selected = Objects.equals(answer.getCode(), state.getValue());
            SurveyComposables.actionButton(answer.getLabel(), selected, () -> {
                state.setValue(answer.getCode());
                select(view, answer);
                return null;
            }, CombinedModifier.Empty, c, 0);
        }
        return null;
    }
}
