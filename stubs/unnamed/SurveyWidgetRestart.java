// Restart lambda (Compose RecomposeScope block) of labeledTextField (kind 5), questionTextField (4) and
// selectableAnswers (the five-argument form).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.List;

public final class SurveyWidgetRestart implements Function2 {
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

    public SurveyWidgetRestart(List answers, List selected, Function1 callback, Modifier modifier, int changed) {
        this(answers, selected, callback, modifier, changed, 0);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (kind == 5) SurveyComposables.labeledTextField((String) a, (String) b, (Function0) callback, modifier, c, changed | 1);
        else if (kind == 4) SurveyComposables.questionTextField((SurveyProfileQuestion) a, (String) b, (Function1) callback, modifier, c, changed | 1);
        else SurveyComposables.selectableAnswers((List) a, (List) b, (Function1) callback, modifier, c, changed | 1);
        // Returns null, where a Kotlin lambda returning Unit gives Unit.INSTANCE.
        return null;
    }
}
