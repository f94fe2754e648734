// Survey widget effects (Compose LaunchedEffect blocks), run when their key changed: report the selection made in
// the widget to the app's callback.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class SelectionEffect implements Function2 {
    public final Function1 callback;
    public final State state;

    public SelectionEffect(Function1 callback, State state, Object continuation) {
        this.callback = callback;
        this.state = state;
    }

    /** Reports the selected answer, when there is one. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        Object v = state.getValue();
        if (v != null) callback.invoke(v);
        return null;
    }
}
