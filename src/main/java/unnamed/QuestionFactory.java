/*
 * Compose content for a free-text profile question. It shows the question's field prefilled with
 * the previous answer and passes each typed text to AnswerListContent.select along with the view.
 * The view's tag is seeded with the previous answer only while it is empty.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;

/** A free-answer (number) profile question: the typed text becomes the view's tag. */
public final class QuestionFactory implements Function2 {
    public final SurveyProfileQuestion question;
    public final String previousAnswer;
    public final ComposeView view;

    public QuestionFactory(SurveyProfileQuestion question, String previousAnswer, ComposeView view) {
        this.question = question;
        this.previousAnswer = previousAnswer;
        this.view = view;
        // An existing tag wins, so rebuilding this content keeps what was already typed rather
        // than resetting to the old answer.
        if (view.getTag() == null) view.setTag(previousAnswer);
    }

    public QuestionFactory(SurveyProfileQuestion question, ComposeView view, String previousAnswer) {
        // Same as the other constructor, with the view and answer arguments in swapped order.
        this(question, previousAnswer, view);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SurveyComposables.questionTextField(question, previousAnswer, text -> {
            AnswerListContent.select(view, text);
            return null;
        }, CombinedModifier.Empty, (Composer) composer, 0);
        return null;
    }
}
