/*
 * Bundles a cache key and a callback, each passed through a not-null check, with a pending-request
 * list that starts and stays empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DataFetchHolder
{
    public final CacheKey key;
    public final List pendingRequests;
    public final ResourceCallback callback;
    
    public DataFetchHolder(final CacheKey cacheKey, final ResourceCallback resourceCallback) {
        // This is the shared immutable empty list, so any attempt to add to pendingRequests
        // throws.
        final List list = Collections.EMPTY_LIST;
        ArgumentChecks.checkNotNull(cacheKey, "Argument must not be null");
        this.key = cacheKey;
        ArgumentChecks.checkNotNull(list, "Argument must not be null");
        this.pendingRequests = list;
        ArgumentChecks.checkNotNull(resourceCallback, "Argument must not be null");
        this.callback = resourceCallback;
    }
}
