/*
 * Service method that adapts the request into an ApiCall and awaits it on the continuation passed
 * as the final argument. The suspend flag chooses between two await helpers. A non-fatal failure
 * goes to the continuation, and the method then returns the suspended marker instead of throwing.
 */
package unnamed;

import okhttp3.Call;

public final class CoroutineCallAdapter extends ServiceMethodBase
{
    public final boolean suspend;
    public final CallTransformer callAdapter;

    public CoroutineCallAdapter(RequestSpec retrofit,
                                Call.Factory callFactory,
                                ResponseConverter responseConverter,
                                CallTransformer callAdapter,
                                boolean suspend)
    {
        super(retrofit,
                callFactory,
                responseConverter);
        this.callAdapter = callAdapter;
        this.suspend = suspend;
    }

    @Override
    public final Object invoke(RequestCall method, Object[] args)
    {
        Object result;
        ApiCall call = (ApiCall) callAdapter.adapt(method);
        // Needs at least one argument with a SuspendContinuation last; otherwise the index or the
        // cast fails before any awaiting.
        SuspendContinuation continuation = (SuspendContinuation) args[args.length - 1];
        try
        {
            if(suspend)
            {
                result = CallAwaits.await(call, continuation);
            }
            else
            {
                result = CallAwaits.awaitNullable(call, continuation);
            }
        }
        catch(VirtualMachineError | ThreadDeath | LinkageError fatal)
        {
            throw fatal;
        }
        catch(Throwable throwable)
        {
            CallAwaits.failAfterSuspend(throwable, continuation);
            result = CoroutineState.COROUTINE_SUSPENDED;
        }
        return result;
    }
}
