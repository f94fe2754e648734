// filteredAnswerList's restart lambda (Compose RecomposeScope block).
package unnamed;

import java.util.List;

public final class dc0 implements gw1 {
    public final List answers;
    public final String code, query;
    public final sv1 callback;
    public final w53 modifier;
    public final int changed;

    public dc0(List answers, String code, sv1 callback, w53 modifier, String query, int changed) {
        this.answers = answers;
        this.code = code;
        this.callback = callback;
        this.modifier = modifier;
        this.query = query;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SurveyComposables.filteredAnswerList(answers, code, callback, modifier, query, (xx1) composer, changed | 1);
        return null;
    }
}
