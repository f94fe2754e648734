// Survey widget effects (Compose LaunchedEffect blocks), run when their key changed: report the selection made in
// the widget to the app's callback.
package unnamed;


public final class hc0 implements gw1 {
    public final sv1 callback;
    public final wy4 state;

    public hc0(sv1 callback, wy4 state, Object continuation) {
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
