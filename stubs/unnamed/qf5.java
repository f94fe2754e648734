// Stand-in for Compose animation Transition (renamed): c is the current state, d the target state, f the segment.
package unnamed;

public class qf5 {
    public Object current;
    public final l93 d;

    public qf5(Object state) {
        current = state;
        d = new l93(state);
    }

    public Object c() {
        return current;
    }

    public kf5 f() {
        return new kf5(current, d.getValue());
    }
}
