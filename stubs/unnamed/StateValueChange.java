// Survey widget value lambdas (Compose): write the new value into a state (kind 4 expanded flag, 3 search query).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateValueChange implements Function1 {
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
