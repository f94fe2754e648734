// questionTextField's effect (Compose LaunchedEffect): reports the field's text.
package unnamed;

public final class vb0 implements gw1 {
    public final sv1 callback;
    public final wy4 state;
    public final int kind;

    public vb0(sv1 callback, wy4 state, Object continuation, int kind) {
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
