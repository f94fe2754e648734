// goldButton's content lambda (Compose): the answer number, when given, then the label.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class GoldButtonContent implements Function3 {
    public final int kind;
    public final Integer number;
    public final String label;

    public GoldButtonContent(int kind, Integer number, String label) {
        this.kind = kind;
        this.number = number;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (number != null) TextKt.Text(String.valueOf(number), composer);
        TextKt.Text(label, composer);
        return null;
    }
}
