// Stands in for the policy a wrapped executor applies (Utils.withExecutor).
package unnamed;

public interface ExecutorPolicy { void beforeRun(Runnable task); }
