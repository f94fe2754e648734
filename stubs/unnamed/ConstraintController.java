// Stand-in for WorkManager ConstraintController (renamed).
package unnamed;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

public interface ConstraintController {
    /**
     * Returns a plain holder here, not a Flow as in WorkManager.
     */
    CallbackFlowBuilder track(Constraints constraints);

    boolean hasConstraint(WorkSpec workSpec);
}
