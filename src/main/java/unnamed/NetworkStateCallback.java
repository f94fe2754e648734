/*
 * Writes an "App" log event every time the default network becomes available or is lost. It keeps
 * no state, so each repeated change logs again.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.vallalor.superpuntos.application.App;

/** Default-network callback registered by App: logs network loss and return in the session. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        App.addLogEvent("App", "network available");
    }

    @Override
    public void onLost(Network network) {
        App.addLogEvent("App", "network lost");
    }
}
