/*
 * Runs one of two FirebaseMessaging jobs, chosen by kind. Kind 0 schedules an immediate token sync
 * when auto-init is on, the cached token needs a refresh and no sync is scheduled or running. Any
 * other kind, on API 29 and later, sends the proxy-retention setting to the messaging service when
 * the stored preference is missing or differs, with a ProxyRetentionListener attached to the
 * success result. It then handles proxied notification data if retention is wanted.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging messaging, int caseKind) {
        this.kind = caseKind;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.messaging;
                if (firebaseMessaging.autoInit.isEnabled() && firebaseMessaging.tokenNeedsRefresh(firebaseMessaging.getTokenWithoutTriggeringSync())) {
                    // Checking syncScheduledOrRunning under the instance lock stops two tasks from
                    // both scheduling a sync.
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.syncScheduledOrRunning) {
                            firebaseMessaging.syncWithDelaySecondsInternal(0L);
                        }
                    }
                    return;
                }
                return;
            default:
                FirebaseMessaging instance = this.messaging;
                Context context = instance.context;
                ContextGuard.requireContext(context);
                boolean retain = instance.shouldRetainProxyNotifications();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = MessagingPrefs.getPreferences(context);
                    // Sends only when nothing is stored yet or the stored value differs from the
                    // current setting.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != retain) {
                        MessagingRpc rpc = (MessagingRpc) instance.gmsRpc.rpc;
                        Task task;
                        // Services below this version code get a failed task with
                        // SERVICE_NOT_AVAILABLE, so the success listener never runs for them.
                        if (rpc.metadata.versionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", retain);
                            MessengerClient client = MessengerClient.getInstance(rpc.context);
                            int requestId;
                            synchronized (client) {
                                // Request ids come from a shared counter that is incremented under
                                // the client's lock, so concurrent sends get distinct ids.
                                requestId = client.nextId++;
                            }
                            task = client.send(new RpcRequest(requestId, 4, bundle, 0));
                        } else {
                            task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addOnSuccessListener(new TaskExecutor(1), new ProxyRetentionListener(context, retain));
                    }
                }
                // Reads the setting again instead of reusing retain. This step runs on every API
                // level, not only 29 and later.
                if (this.messaging.shouldRetainProxyNotifications()) {
                    this.messaging.handleProxiedNotificationData();
                    return;
                }
                return;
        }
    }
}
