// filteredAnswerList's effect (Compose LaunchedEffect): reports the answer whose code is selected, when there is one.
package unnamed;

import java.util.List;

public final class FilteredAnswerEffect implements gw1 {
    public final List answers;
    public final sv1 callback;
    public final State state;

    public FilteredAnswerEffect(List answers, sv1 callback, State state, Object continuation) {
        this.answers = answers;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object a = AnswerChipsContent.byCode(answers, (String) state.getValue());
        if (a != null) callback.invoke(a);
        return null;
    }
}
