// A value-change lambda that ignores the value (kind 9: a read-only field).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IgnoreValueChange implements Function1 {
    public final int kind;

    public IgnoreValueChange(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Gives null, where a compiled Kotlin lambda returning Unit gives Unit.INSTANCE.
        return null;
    }
}
