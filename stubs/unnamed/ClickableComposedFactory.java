// Stand-in for a renamed Compose composed-modifier factory lambda (holds its arguments).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ClickableComposedFactory {
    public final Indication start;
    public final boolean synthetic;
    public final Function0 context;

    public ClickableComposedFactory(Indication start, boolean synthetic, Function0 context) {
        this.start = start;
        this.synthetic = synthetic;
        this.context = context;
    }
}
