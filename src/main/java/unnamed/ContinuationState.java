/*
 * Saves fields across a suspension of CoroutineHelpers.runStep; resuming stores the delivered
 * result, marks the label and re-runs runStep with this object as its state.
 */
package unnamed;

public final class ContinuationState extends SuspendStep {
    public ScopeHandle scope;
    public ContextHandle context;
    public PreferenceStore preferences;

    public Object result;
    public int label;

    public ContinuationState(StepContinuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object finalResult) {
        this.result = finalResult;
        // flag the state as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.runStep(null, null, null, this);
    }
}
