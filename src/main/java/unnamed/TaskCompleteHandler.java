/*
 * Completion listener whose mode picks one of two jobs. Mode 0 ignores the finished task and
 * attaches a TimestampCallback to the "timestamp" child of the stored reference. Every other mode
 * runs a Continuation on the stored source task and settles a TaskCompletionSource with the result
 * or the failure.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

public final class TaskCompleteHandler implements OnCompleteListener
{
    public final int mode;
    /**
     * What the three slots hold depends on mode: activity, reference and entry for mode 0,
     * otherwise source task, continuation and completion source.
     */
    public final Object first, second, third;

    public TaskCompleteHandler(int mode,
                               Object first,
                               Object second,
                               Object third)
    {

        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;

    }

    @Override
    public final void onComplete(Task task)
    {
        switch(mode)
        {
            case 0:
                ActivityProfilerSurveyVersioning activity = (ActivityProfilerSurveyVersioning) first;
                DataReference reference = (DataReference) second;
                VersionEntry entry = (VersionEntry) third;
                reference.child("timestamp").addListener(new TimestampCallback(
                        2,
                        activity,
                        entry
                ));
                break;

            default:
                // The continuation receives the stored source task, not the task passed to
                // onComplete.
                Task sourceTask = (Task) first;
                Continuation continuation = (Continuation) second;
                TaskCompletionSource completionSource = (TaskCompletionSource) third;
                Object obj = null;
                // Throwables that are not Exceptions are not caught here and propagate out of
                // onComplete.
                try
                {
                    obj = continuation.then(sourceTask);
                }
                catch(RuntimeExecutionException executionException)
                {
                    // A wrapped Exception is unwrapped so the source reports the original failure;
                    // any other cause leaves the wrapper as the error.
                    if(executionException.getCause() instanceof Exception)
                    {
                        completionSource.setException((Exception) executionException.getCause());
                        // break leaves the switch, so a failed continuation never reaches
                        // setResult.
                        break;
                    }
                    completionSource.setException(executionException);
                    break;
                }
                catch(Exception exception)
                {
                    completionSource.setException(exception);
                    break;
                }
                // setResult throws IllegalStateException on an already completed source, so the
                // result is set only while the task is still open.
                if(!completionSource.getTask().isComplete())
                {
                    completionSource.setResult(obj);
                }

                break;
        }
    }
}
