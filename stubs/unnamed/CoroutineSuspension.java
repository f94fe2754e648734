// Stands in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker (the real one).
package unnamed;

public final class CoroutineSuspension {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
