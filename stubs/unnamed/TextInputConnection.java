// Stand-in for Compose Foundation's text-field InputConnection (renamed): holds the value and callbacks it serves.
package unnamed;

public class TextInputConnection {
    public final EditingValue value;
    public final OwnerCallback callback;
    public final boolean autoCorrect;

    public TextInputConnection(EditingValue value, OwnerCallback callback, boolean autoCorrect, StateListener listener, TextFieldStateHolder state, KeyboardState keyboard) {
        this.value = value;
        this.callback = callback;
        this.autoCorrect = autoCorrect;
    }
}
