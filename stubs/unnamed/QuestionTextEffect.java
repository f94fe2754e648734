// questionTextField's effect (Compose LaunchedEffect): reports the field's text.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionTextEffect implements Function2 {
    public final Function1 callback;
    public final State state;
    public final int kind;

    public QuestionTextEffect(Function1 callback, State state, Object continuation, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        callback.invoke(state.getValue());
        return null;
    }
}
