// Stand-in for a Compose text-field content lambda: the stand-in layout composes nothing, so it shows nothing.
package unnamed;

import kotlin.jvm.functions.Function2;

public class TextFieldAffixContent implements Function2 {
    public final Object[] args;

    public TextFieldAffixContent(Object... args) {
        this.args = args;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
