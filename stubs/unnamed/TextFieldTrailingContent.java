// Stand-in for a renamed Compose text-field content lambda: the stand-in layout composes nothing, so it shows nothing.
package unnamed;

public class TextFieldTrailingContent implements gw1 {
    public final Object[] args;

    public TextFieldTrailingContent(Object... args) {
        this.args = args;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
