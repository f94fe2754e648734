// Survey widget value lambdas (Compose): write the new value into a state (kind 4 expanded flag, 3 search query).
package unnamed;

public final class StateValueChange implements sv1 {
    public final MutableState state;
    public final int kind;

    public StateValueChange(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return null;
    }
}
