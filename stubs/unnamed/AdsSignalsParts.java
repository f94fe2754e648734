// Stands in for the Google Ads internal signals ("adshield") client parts that CallbackHolder kind 2 reaches: client component and options, touch recording, query-token functions and cache.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Lazy / Provider. */
interface LazyProvider {
    Object get();
}

final class ConfigValues {
    final int first, second, third;
    final boolean flagA, flagB;

    ConfigValues(int first, int second, int third, boolean flagA, boolean flagB) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}

final class ClientOptions {
}

/** Builds the signals client on first use. */
final class ClientComponent {
    final LazyProvider clientProvider;

    /**
     * Ignores source, context and options; the provider builds one SignalsClient on the first get
     * and returns that same instance afterwards.
     */
    ClientComponent(ConfigSource source, Context context, ClientOptions options) {
        SignalsClient[] client = new SignalsClient[1];
        clientProvider = () -> {
            if (client[0] == null) client[0] = new SignalsClient();
            return client[0];
        };
    }
}

/** No ad service here: no app is ever pending, so token requests end in the caller's error path. */
final class SignalsClient {
    final EventLogger eventLogger = new EventLogger();
    final TouchTracker touchTracker = new TouchTracker(eventLogger);
    final RequestTracker requestTracker = new RequestTracker();
    final AppHolder appHolder = new AppHolder();
    final LazyProvider cacheProvider = TokenCache::new;
    boolean cacheEnabled;
    long lastUpdateMillis, cacheMaxAgeMillis, cachedTimeoutMillis = 1000, timeoutMillis = 1000;
}

final class TouchTracker {
    final AtomicReference<TouchRecorder> activeRecorder = new AtomicReference<>();
    final EventLogger eventLogger;

    TouchTracker(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }
}

final class TouchRecorder {
    int count;

    void record(MotionEvent event) {
        count++;
    }
}

final class RequestTracker {
    int finished;

    void finish() {
        finished++;
    }
}

/** The signals app future once it is created. */
final class AppHolder {
    AppFuture pendingApp;
}

abstract class AppFuture implements ListenableFuture {
}

final class FutureChain {
    static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }
}

/** Gets a query token from the signals app; none is rebuilt here. */
final class TokenFunction implements Function {
    final int kind;
    final SignalsClient client;
    final Context context;

    TokenFunction(int kind, SignalsClient client, Context context) {
        this.kind = kind;
        this.client = client;
        this.context = context;
    }

    /**
     * Ignores the app, kind and context and always returns an empty string instead of fetching a
     * query token.
     */
    @Override
    public Object apply(Object app) {
        return "";
    }
}

final class ViewTokenFunction implements Function {
    final SignalsClient client;
    final Context context;
    final String request;
    final View view;
    final int kind;

    ViewTokenFunction(SignalsClient client, Context context, String request, View view, int kind) {
        this.client = client;
        this.context = context;
        this.request = request;
        this.view = view;
        this.kind = kind;
    }

    /**
     * As in TokenFunction, nothing is read and an empty string comes back.
     */
    @Override
    public Object apply(Object app) {
        return "";
    }
}

/** Tokens kept per update time. */
final class TokenCache {
    final java.util.Map<Long, String> tokens = new java.util.HashMap<>();

    String read(long updateMillis) {
        return tokens.get(updateMillis);
    }
}
