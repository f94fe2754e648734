/*
 * Routes a finished load result by kind: kind 0 hands it straight to a single ResultTarget, and
 * any other kind treats target as a String key and fans the result out to every consumer waiting
 * on that key in PendingRequests.
 */
package unnamed;

import java.util.ArrayList;

public final class CompletionCallback implements ResultConsumer {

    public final int kind;
    public final Object target;

    public CompletionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LoadResult result = (LoadResult) obj;
                if (result == null) {
                    // A null result is replaced by a LoadResult built with -3, so the target never
                    // receives null.
                    result = new LoadResult(-3);
                }
                ((ResultTarget) this.target).deliver(result);
                return;
            default:
                LoadResult pendingResult = (LoadResult) obj;
                Object lock = PendingRequests.lock;
                ArrayList consumers;
                synchronized (lock) {
                    SimpleMap pending = PendingRequests.pending;
                    consumers = (ArrayList) pending.get((String) this.target);
                    if (consumers == null) {
                        return;
                    }
                    // Removing the entry while holding the lock means a later completion for the
                    // same key finds nothing and returns, so each waiting list is drained only
                    // once.
                    pending.remove((String) this.target);
                }
                // Consumers are notified outside the lock
                for (int i = 0; i < consumers.size(); i++) {
                    ((ResultConsumer) consumers.get(i)).accept(pendingResult);
                }
                return;
        }
    }
}
