/*
 * Watches network constraints for WorkManager work. track turns the given Constraints into a
 * buffered callback flow whose producer block gets the constraints and this monitor. hasConstraint
 * picks the work specs this controller applies to. The ConnectivityManager passed in is kept in a
 * public field.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

public final class NetworkStateMonitor implements ConstraintController {

    public final ConnectivityManager connectivityManager;

    public NetworkStateMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.ConstraintController
    public CallbackFlowBuilder track(Constraints constraints) {
        // getClass() throws NullPointerException on null constraints before any flow is built.
        constraints.getClass();
        SuspendBlock trackingBlock = new SuspendBlock(constraints, this, null, 15);
        // The channel uses the default buffered capacity and suspends the producer when full, so
        // no value is dropped. No coroutine context is added.
        return new CallbackFlowBuilder(trackingBlock, EmptyCoroutineContext.INSTANCE, Channel.BUFFERED, BufferOverflow.SUSPEND);
    }

    @Override // unnamed.ConstraintController
    public boolean hasConstraint(WorkSpec workSpec) {
        // Returns true when a network request is set, or when the network type is anything but NOT_REQUIRED.
        return workSpec.constraints.getRequiredNetworkRequest() != null || workSpec.constraints.getRequiredNetworkType() != NetworkType.NOT_REQUIRED;
    }

}
