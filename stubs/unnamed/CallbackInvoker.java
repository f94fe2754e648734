// Stands in for a PostHog holder of a callback run later on the main thread.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker {
    public Function0 callback;
}
