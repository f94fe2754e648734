// Stand-in for Compose runtime derivedStateOf's state (renamed): its value is the calculation's result.
package unnamed;

public class d21 implements wy4 {
    public final qv1 calculation;
    public final t43 policy;

    public d21(qv1 calculation, t43 policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
