/*
 * Continuation that stores the resumed result and hands itself back to its SuspendingTask's
 * runSuspend.
 */
package unnamed;

public final class ResumingContinuation extends BaseContinuation {

   public PendingValue context;

   public long resumeCount;

   public final SuspendingTask owner;

   public Object result;

   public int label;

   public ResumingContinuation( SuspendingTask owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      // Setting the sign bit leaves the low bits of label unchanged before runSuspend receives
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return SuspendingTask.runSuspend(this.owner, this);
   }
}
