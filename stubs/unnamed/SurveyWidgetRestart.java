// Restart lambda (Compose RecomposeScope block) of labeledTextField (kind 5), questionTextField (4) and
// selectableAnswers (the five-argument form).
package unnamed;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.List;

public final class SurveyWidgetRestart implements gw1 {
    public final Object a, b, callback;
    public final Modifier modifier;
    public final int changed, kind;

    public SurveyWidgetRestart(Object a, Object b, Object callback, Modifier modifier, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    public SurveyWidgetRestart(List answers, List selected, sv1 callback, Modifier modifier, int changed) {
        this(answers, selected, callback, modifier, changed, 0);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (kind == 5) SurveyComposables.labeledTextField((String) a, (String) b, (qv1) callback, modifier, c, changed | 1);
        else if (kind == 4) SurveyComposables.questionTextField((SurveyProfileQuestion) a, (String) b, (sv1) callback, modifier, c, changed | 1);
        else SurveyComposables.selectableAnswers((List) a, (List) b, (sv1) callback, modifier, c, changed | 1);
        return null;
    }
}
