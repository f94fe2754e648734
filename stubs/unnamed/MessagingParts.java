// Stands in for Firebase Messaging / Installations / App Check internals named by OfferRowBinding (FcmBroadcastProcessor path, wake lock, persisted installation, token provider).
package unnamed;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
final class SimpleExecutor implements Executor {
    final int kind;
    SimpleExecutor(int kind) { this.kind = kind; }

    @Override
    public void execute(Runnable command) { command.run(); }
}

/** The tail of a serial task chain. */
final class TaskChain {
    final int kind;
    Task tail = Tasks.forResult(null);
    TaskChain(int kind) { this.kind = kind; }
}

/** WithinAppServiceConnection: hands the intent to the app's messaging service. */
final class ServiceConnectionHolder {
    final Context context;
    ServiceConnectionHolder(Context context) { this.context = context; }

    /**
     * Unlike Firebase's WithinAppServiceConnection, which binds to the messaging service and hands
     * the intent over that binding, this stub only calls startService and answers -1 when a
     * service was started or 404 when none was.
     */
    Task send(Intent intent) {
        ComponentName started = context.startService(intent);
        return Tasks.forResult(started != null ? -1 : 404);
    }
}

final class ServiceStarter {
    static final ServiceStarter INSTANCE = new ServiceStarter();
    static ServiceStarter getInstance() { return INSTANCE; }

    boolean hasWakeLockPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }
}

/** WakeLockHolder: one reference-counted partial wake lock for wakeful intents. */
final class IntentWakeLock {
    static final Object LOCK = new Object();
    static PowerManager.WakeLock wakeLock;

    static void checkAndInitWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }

    static void completeWakefulIntent(Intent intent) {
        synchronized (LOCK) {
            if (wakeLock != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                if (wakeLock.isHeld()) wakeLock.release();
            }
        }
    }
}

final class WakefulCompletionListener implements OnCompleteListener {
    final Intent intent;
    final int kind;

    WakefulCompletionListener(Intent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) { IntentWakeLock.completeWakefulIntent(intent); }
}

/** A bound send always answers -1 (handled by the service). */
final class ResultCodeContinuation implements Continuation<Object, Integer> {
    final int kind;
    ResultCodeContinuation(int kind) { this.kind = kind; }

    @Override
    public Integer then(Task<Object> task) { return -1; }
}

/** Starts the messaging service: -1 when started, 404 when no service answers. */
final class IntentStartCallable implements Callable<Integer> {
    final int kind;
    final Context context;
    final Intent intent;

    IntentStartCallable(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    /**
     * Only -1 or 404 can come back here, so the 402 fallback in IntentResultContinuation never
     * runs from this callable; the Firebase service starter also answers 402 when the start throws
     * IllegalStateException.
     */
    @Override
    public Integer call() { return context.startService(intent) != null ? -1 : 404; }
}

/** A start refused in the background (402) falls back to binding. */
final class IntentResultContinuation implements Continuation<Integer, Task<Integer>> {
    final Context context;
    final Intent intent;
    final boolean foreground;

    IntentResultContinuation(Context context, Intent intent, boolean foreground) {
        this.context = context;
        this.intent = intent;
        this.foreground = foreground;
    }

    @Override
    public Task<Integer> then(Task<Integer> task) {
        if (task.getResult() != 402) return task;
        return OfferRowBinding.bindService(context, intent, foreground);
    }
}

/** PersistedInstallationEntry. */
final class InstallationEntry {
    final String fid, authToken, refreshToken, fisError;
    final int status;
    final long expiresInSecs, tokenCreationEpochInSecs;

    InstallationEntry(String fid, int status, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}

interface ResultCallback2 { void onResult(String result); }

final class ResultDelivery implements Runnable {
    final ResultCallback2 callback;
    final String result;
    final int kind;

    ResultDelivery(ResultCallback2 callback, String result, int kind) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() { callback.onResult(result); }
}

interface InternalTokenProvider { void getToken(boolean forceRefresh, OfferRowBinding listener); }

interface TokenSource {}

/** App Check's token source: no attestation here, so tokens fail. */
final class TokenSourceImpl implements TokenSource {
    Task<Object> getToken(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("App Check token unavailable"));
    }
}

/** The Deferred<InteropAppCheckTokenProvider>: hands its provider to handlers once present. */
final class DeferredProvider {
    TokenSource provider;
    /**
     * A handler that arrives while provider is still null is dropped and never called, unlike a
     * Firebase Deferred, which keeps the handler and runs it once the provider turns up.
     */
    void whenAvailable(ProviderReadyHandler handler) { if (provider != null) handler.onReady(provider); }
}

final class ProviderReadyHandler {
    final OfferRowBinding owner;
    final int kind;

    ProviderReadyHandler(OfferRowBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    void onReady(TokenSource source) { ((java.util.concurrent.atomic.AtomicReference) owner.second).set(source); }
}

final class TokenSuccessListener implements OnSuccessListener<Object> {
    final OfferRowBinding listener;
    final int kind;

    TokenSuccessListener(OfferRowBinding listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object token) { listener.postResult(String.valueOf(token)); }
}

final class TokenFailureListener implements OnFailureListener {
    final OfferRowBinding listener;
    final int kind;

    TokenFailureListener(OfferRowBinding listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) { listener.postResult(null); }
}
