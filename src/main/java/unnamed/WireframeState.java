/*
 * Mutable holder pairing a fixed callback invoker with a wireframe and three progress flags, all
 * starting null or false.
 */
package unnamed;

import com.posthog.internal.replay.RRWireframe;

public final class WireframeState {
    public final CallbackInvoker callbackInvoker;

    public RRWireframe wireframe;
    public boolean started, finished, cancelled;

    public WireframeState(CallbackInvoker callbackInvoker) {
        this.callbackInvoker = callbackInvoker;
        wireframe = null;
        started = false;
        finished = false;
        cancelled = false;
    }
}
