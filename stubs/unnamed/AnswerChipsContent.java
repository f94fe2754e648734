// Survey answer chips content (Compose FlowRow): one actionButton per answer; kind 1 toggles answers in a selection
// list, kind 2 picks one answer code into a state.
package unnamed;

import kotlin.jvm.functions.Function3;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.List;
import java.util.Objects;

public final class AnswerChipsContent implements Function3 {
    public final int kind;
    public final List answers;
    public final Object state;

    public AnswerChipsContent(int kind, List answers, Object state) {
        this.kind = kind;
        this.answers = answers;
        this.state = state;
    }

    /** The element of list (an answer, or a code) with this code, or null. */
    public static Object byCode(List list, String code) {
        for (Object o : list) {
            Object c = o instanceof SurveyProfileQuestion.Answer ? ((SurveyProfileQuestion.Answer) o).getCode() : o;
            if (Objects.equals(c, code)) return o;
        }
        return null;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object o : answers) {
            SurveyProfileQuestion.Answer answer = (SurveyProfileQuestion.Answer) o;
            boolean selected = kind == 1 ? byCode(StateListStateRecord.readable((SnapshotStateList) state).list, answer.getCode()) != null
                    : Objects.equals(((MutableState) state).getValue(), answer.getCode());
            SurveyComposables.actionButton(answer.getLabel(), selected, new SurveyClick(kind, state, answer, null), null, (Composer) composer, 0);
        }
        return null;
    }
}
