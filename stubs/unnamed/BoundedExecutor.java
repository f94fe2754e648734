// Stands in for a policy-wrapped executor.
package unnamed;

import java.util.concurrent.Executor;

/** Runs tasks on the executor after the policy has seen them. */
final class BoundedExecutor implements Executor {
    final Executor executor;
    final ExecutorPolicy policy;
    final int kind;

    BoundedExecutor(Executor executor, ExecutorPolicy policy, int kind) {
        this.executor = executor;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        policy.beforeRun(task);
        executor.execute(task);
    }
}
