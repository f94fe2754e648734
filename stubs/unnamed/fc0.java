// filteredAnswerList's effect (Compose LaunchedEffect): reports the answer whose code is selected, when there is one.
package unnamed;

import java.util.List;

public final class fc0 implements gw1 {
    public final List answers;
    public final sv1 callback;
    public final wy4 state;

    public fc0(List answers, sv1 callback, wy4 state, Object continuation) {
        this.answers = answers;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object a = pb0.byCode(answers, (String) state.getValue());
        if (a != null) callback.invoke(a);
        return null;
    }
}
