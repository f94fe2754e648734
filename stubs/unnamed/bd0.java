// Stand-in for a renamed Compose composed-modifier factory lambda (holds its arguments).
package unnamed;

public class bd0 {
    public final sc4 start;
    public final boolean synthetic;
    public final qv1 context;

    public bd0(sc4 start, boolean synthetic, qv1 context) {
        this.start = start;
        this.synthetic = synthetic;
        this.context = context;
    }
}
