// Stand-in for a Compose animation state: holds its target value.
package unnamed;

public class TransitionAnimationState extends SnapshotMutableStateImpl {
    public TransitionAnimationState(Object value) {
        super(value);
    }
}
