// filteredAnswerList's effect (Compose LaunchedEffect): reports the answer whose code is selected, when there is one.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class FilteredAnswerEffect implements Function2 {
    public final List answers;
    public final Function1 callback;
    public final State state;

    public FilteredAnswerEffect(List answers, Function1 callback, State state, Object continuation) {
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
