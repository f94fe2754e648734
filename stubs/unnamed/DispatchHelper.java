// Stands in for Retrofit KotlinExtensions' dispatcher.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher that runs each block on the main looper. */
final class DispatchHelper {
    static final DispatchHelper shared = new DispatchHelper();
    final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    void dispatch(CoroutineContext context, Runnable block) { main.post(block); }
}
