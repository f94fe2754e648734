// Stand-in for Compose animation Transition.Segment: isTransitioningTo tells whether it goes from one state to another.
package unnamed;

import java.util.Objects;

public class TransitionSegment {
    public final Object from, to;

    public TransitionSegment(Object from, Object to) {
        this.from = from;
        this.to = to;
    }

    public boolean isTransitioningTo(Object initial, Object target) {
        return Objects.equals(from, initial) && Objects.equals(to, target);
    }
}
