// Stands in for Firebase Cloud Messaging internals (FirebaseMessaging's auto-init/token-sync state, GmsRpc, MessengerIpcClient, proxy-notification prefs) that FirebaseMessagingTask reaches.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/** FirebaseMessaging internals: auto-init state, context, RPC holder, whether a sync is scheduled. */
final class FirebaseMessaging {
    final AutoInit autoInit = new AutoInit();
    Context context;
    final RpcHolder gmsRpc = new RpcHolder();
    boolean syncScheduledOrRunning;

    static final class AutoInit {
        boolean enabled;

        boolean isEnabled() {
            return enabled;
        }
    }

    static final class RpcHolder {
        Object rpc;
    }

    /** The stored token, or null when none was fetched. */
    Object getTokenWithoutTriggeringSync() {
        // Always null here, unlike FirebaseMessaging, which reads the stored token, so every
        // refresh check finds one needed.
        return null;
    }

    /** A missing token needs a refresh. */
    boolean tokenNeedsRefresh(Object token) {
        // FirebaseMessaging also refreshes a stored token that is stale or from another app
        // version; this stub checks only for null.
        return token == null;
    }

    /** Schedules a token sync after the delay; here it only marks it scheduled. */
    synchronized void syncWithDelaySecondsInternal(long delaySeconds) {
        syncScheduledOrRunning = true;
    }

    /** Whether proxied notifications are kept; off here. */
    boolean shouldRetainProxyNotifications() {
        return false;
    }

    void handleProxiedNotificationData() {
    }
}

final class ContextGuard {
    static Context requireContext(Context context) {
        if (context == null) throw new NullPointerException("null reference");
        return context;
    }
}

final class MessagingPrefs {
    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}

/** GmsRpc: the Play services version and the context. */
final class MessagingRpc {
    final Metadata metadata = new Metadata();
    Context context;

    static final class Metadata {
        /** No Play services here. */
        int versionCode() {
            return 0;
        }
    }
}

/** MessengerIpcClient; with no Play services every request fails. */
final class MessengerClient {
    static MessengerClient instance;
    int nextId;

    static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) instance = new MessengerClient();
        return instance;
    }

    Task send(RpcRequest request) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}

final class RpcRequest {
    final int id, what, flags;
    final Bundle data;

    RpcRequest(int id, int what, Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}

/** Stores the proxy-retention setting once the service took it. */
final class ProxyRetentionListener implements OnSuccessListener {
    final Context context;
    final boolean retain;

    ProxyRetentionListener(Context context, boolean retain) {
        this.context = context;
        this.retain = retain;
    }

    @Override
    public void onSuccess(Object result) {
        MessagingPrefs.getPreferences(context).edit().putBoolean("proxy_retention", retain).apply();
    }
}
