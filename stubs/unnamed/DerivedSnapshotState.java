// Stand-in for Compose runtime derivedStateOf's state (renamed): its value is the calculation's result.
package unnamed;

public class DerivedSnapshotState implements State {
    public final qv1 calculation;
    public final SnapshotMutationPolicy policy;

    public DerivedSnapshotState(qv1 calculation, SnapshotMutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
