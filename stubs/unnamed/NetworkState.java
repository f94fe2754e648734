// Stands in for PostHog Android's network status check (PostHogAndroidNetworkStatus).
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkState {
    public final Context context;
    public final int kind;

    public NetworkState(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Connected when the active network has internet capability; unknown (no manager) counts as connected. */
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return true;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
