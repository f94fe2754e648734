// Stand-in for Compose runtime derivedStateOf's state: its value is the calculation's result.
package unnamed;

import kotlin.jvm.functions.Function0;

public class DerivedSnapshotState implements State {
    public final Function0 calculation;
    public final SnapshotMutationPolicy policy;

    public DerivedSnapshotState(Function0 calculation, SnapshotMutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        // Recomputes on every read and ignores policy, while Compose caches the result until a
        // state it read changes.
        return calculation.invoke();
    }
}
