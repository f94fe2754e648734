// Stand-in for Compose animation Transition (renamed): c is the current state, d the target state, f the segment.
package unnamed;

public class Transition {
    public Object current;
    public final SnapshotMutableStateImpl d;

    public Transition(Object state) {
        current = state;
        d = new SnapshotMutableStateImpl(state);
    }

    public Object c() {
        return current;
    }

    public TransitionSegment f() {
        return new TransitionSegment(current, d.getValue());
    }
}
