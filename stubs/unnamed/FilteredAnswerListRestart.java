// filteredAnswerList's restart lambda (Compose RecomposeScope block).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class FilteredAnswerListRestart implements Function2 {
    public final List answers;
    public final String code, query;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;

    public FilteredAnswerListRestart(List answers, String code, Function1 callback, Modifier modifier, String query, int changed) {
        this.answers = answers;
        this.code = code;
        this.callback = callback;
        this.modifier = modifier;
        this.query = query;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SurveyComposables.filteredAnswerList(answers, code, callback, modifier, query, (Composer) composer, changed | 1);
        return null;
    }
}
