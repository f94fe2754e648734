// Restart lambda (Compose RecomposeScope block) of answerSelector (kind 1) and searchableAnswerField (kind 0).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class AnswerFieldRestart implements Function2 {
    public final List answers;
    public final String code;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed, kind;

    public AnswerFieldRestart(List answers, String code, Function1 callback, Modifier modifier, int changed, int kind) {
        this.answers = answers;
        this.code = code;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 1) SurveyComposables.answerSelector(answers, code, callback, modifier, (Composer) composer, changed | 1);
        else SurveyComposables.searchableAnswerField(answers, code, callback, modifier, (Composer) composer, changed | 1);
        return null;
    }
}
