// questionTextField's effect (Compose LaunchedEffect): reports the field's text.
package unnamed;

public final class QuestionTextEffect implements gw1 {
    public final sv1 callback;
    public final State state;
    public final int kind;

    public QuestionTextEffect(sv1 callback, State state, Object continuation, int kind) {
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
