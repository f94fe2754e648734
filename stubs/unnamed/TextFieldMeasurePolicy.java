// Stand-in for Compose Material text field measure policy; the stand-in measures nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TextFieldMeasurePolicy implements Function1 {
    public final Object[] args;

    public TextFieldMeasurePolicy(Object... args) {
        this.args = args;
    }

    @Override
    public Object invoke(Object constraints) {
        return null;
    }
}
