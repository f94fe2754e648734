// Stands in for a builder Utils.flowWith extends with a wrapped transform.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FlowBuilder {
    public final List<Object> steps = new ArrayList<>();

    public FlowBuilder buildWith(Object step) {
        steps.add(step);
        return this;
    }
}
