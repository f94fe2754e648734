// Stands in for Kotlin Result.Failure as SwitchingCallback resumes with it.
package unnamed;

public final class FailureResult {
    public final Throwable exception;
    public FailureResult(Throwable exception) { this.exception = exception; }
}
