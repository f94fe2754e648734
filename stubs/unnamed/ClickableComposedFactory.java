// Stand-in for a renamed Compose composed-modifier factory lambda (holds its arguments).
package unnamed;

public class ClickableComposedFactory {
    public final Indication start;
    public final boolean synthetic;
    public final qv1 context;

    public ClickableComposedFactory(Indication start, boolean synthetic, qv1 context) {
        this.start = start;
        this.synthetic = synthetic;
        this.context = context;
    }
}
