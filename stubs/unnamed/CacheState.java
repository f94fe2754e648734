// Stands in for the Firebase RTDB ViewCache (event and server caches).
package unnamed;

public final class CacheState {
    public final int kind;
    public final Object eventCache, serverCache;

    public CacheState(int kind, CacheEntry eventCache, CacheEntry serverCache) {
        this.kind = kind;
        this.eventCache = eventCache;
        this.serverCache = serverCache;
    }

    public CacheState withEventCache(IndexedTree node, boolean complete, boolean filtered) {
        return new CacheState(0, new CacheEntry(node, complete, filtered), (CacheEntry) serverCache);
    }

    /** The complete server node, or null while the server cache is incomplete. */
    public DataNode serverNode() {
        CacheEntry cache = (CacheEntry) serverCache;
        return cache.complete ? ((IndexedTree) cache.indexed).node : null;
    }
}
