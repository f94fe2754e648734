// Stands in for Retrofit internals (HttpServiceMethod base, CallAdapter, RequestFactory, OkHttpCall, KotlinExtensions await helpers) named by the renamed adapters.
package unnamed;

import okhttp3.Call;

/** RequestFactory. */
final class RequestSpec {
}

/** The OkHttpCall a service method builds. */
final class RequestCall {
}

/** CallAdapter. */
interface CallTransformer {
    Object adapt(RequestCall call);
}

/** HttpServiceMethod. */
abstract class ServiceMethodBase {
    final RequestSpec requestFactory;
    final Call.Factory callFactory;
    final ResponseConverter responseConverter;

    ServiceMethodBase(RequestSpec requestFactory, Call.Factory callFactory, ResponseConverter responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    abstract Object invoke(RequestCall call, Object[] args);
}

/** KotlinExtensions.await / awaitNullable: enqueue the call and resume the continuation with its body. */
final class CallAwaits {
    static Object await(ApiCall call, SuspendContinuation continuation) {
        call.enqueue(new ApiCallListener() {
            @Override
            public void onResponse(ApiCall c, ApiResponse response) {
                // Resumes with the body for every response, where Retrofit's await fails with
                // HttpException on an unsuccessful response and KotlinNullPointerException on a
                // null body.
                continuation.resumeWith(response.body);
            }

            @Override
            public void onFailure(ApiCall c, Throwable error) {
                continuation.resumeWith(kotlin.ResultKt.createFailure(error));
            }
        });
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    static Object awaitNullable(ApiCall call, SuspendContinuation continuation) {
        return await(call, continuation);
    }

    static void failAfterSuspend(Throwable error, SuspendContinuation continuation) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}

final class CoroutineState {
    static final Object COROUTINE_SUSPENDED = CoroutineSuspension.COROUTINE_SUSPENDED;
}
