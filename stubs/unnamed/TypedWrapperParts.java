// Stands in for small library interfaces and holders TypedWrapper serves or builds (AndroidX ContentInfoCompat source, Firebase Storage completion, retry wrapping, stores), plus the app's pending-action callbacks.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

import java.util.ArrayList;

interface ContentInfoSource {
    ContentInfo getContentInfo();
    int getSource();
    ClipData getClip();
    int getFlags();
}

final class CompletionEvent {}

interface CompletionListener { void onCompleted(CompletionEvent event); }

/** The app's pending step, run when a load is done or failed. */
interface PendingAction { void run(); }

interface DoneListener {
    void onError(String message);
    void onDone(String message, ArrayList data);
}

interface RequestHandler {}

final class PassThroughHandler implements RequestHandler {}

interface RetryPolicy { int getMaxAttempts(); }

/** Retries the wrapped handler; attempts counts up from -maxAttempts. */
final class RetryWrapper implements RequestHandler {
    final int attempts;
    final RequestHandler delegate;

    RetryWrapper(int attempts, RequestHandler delegate) {
        this.attempts = attempts;
        this.delegate = delegate;
    }
}

/** A bounded store of capacity entries (platform API 28+ and older forms). */
class LegacyStore {
    final int capacity;
    LegacyStore(int capacity) { this.capacity = capacity; }
}

final class Api28Store extends LegacyStore {
    Api28Store(int capacity) { super(capacity); }
}

final class SharedRegistry {}
