// Stand-in for Compose animation Transition: the current state, the target state and the segment.
package unnamed;

public class Transition {
    public Object current;
    public final SnapshotMutableStateImpl targetState;

    public Transition(Object state) {
        current = state;
        targetState = new SnapshotMutableStateImpl(state);
    }

    public Object getCurrentState() {
        return current;
    }

    public TransitionSegment getSegment() {
        return new TransitionSegment(current, targetState.getValue());
    }
}
