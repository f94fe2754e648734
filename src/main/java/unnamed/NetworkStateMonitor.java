package unnamed;

import android.net.ConnectivityManager;

public final class NetworkStateMonitor implements bl0 {

    public final ConnectivityManager connectivityManager;

    public NetworkStateMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.bl0
    public s60 a(tl0 constraints) {
        constraints.getClass();
        w trackingBlock = new w(constraints, this, null, 15);
        return new s60(trackingBlock, cc1.a, -2, p30.SUSPEND);
    }

    @Override // unnamed.bl0
    public boolean b(zx5 workSpec) {
        // Returns true when j.a() is non-null, or when j.a is anything but mc3.NOT_REQUIRED.
        return workSpec.j.a() != null || workSpec.j.a != mc3.NOT_REQUIRED;
    }

}
