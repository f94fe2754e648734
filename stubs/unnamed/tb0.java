// Restart lambda (Compose RecomposeScope block) of labeledTextField (kind 5), questionTextField (4) and
// selectableAnswers (the five-argument form).
package unnamed;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.List;

public final class tb0 implements gw1 {
    public final Object a, b, callback;
    public final w53 modifier;
    public final int changed, kind;

    public tb0(Object a, Object b, Object callback, w53 modifier, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    public tb0(List answers, List selected, sv1 callback, w53 modifier, int changed) {
        this(answers, selected, callback, modifier, changed, 0);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        xx1 c = (xx1) composer;
        if (kind == 5) SurveyComposables.labeledTextField((String) a, (String) b, (qv1) callback, modifier, c, changed | 1);
        else if (kind == 4) SurveyComposables.questionTextField((SurveyProfileQuestion) a, (String) b, (sv1) callback, modifier, c, changed | 1);
        else SurveyComposables.selectableAnswers((List) a, (List) b, (sv1) callback, modifier, c, changed | 1);
        return null;
    }
}
