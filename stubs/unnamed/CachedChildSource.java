// Stands in for the Firebase RTDB WriteTreeCompleteChildSource (complete children from writes and caches).
package unnamed;

final class CachedChildSource implements ChildSource {
    final int kind;
    final WriteView writes;
    final CacheState state;
    final DataNode optCompleteServer;

    CachedChildSource(int kind, WriteView writes, CacheState state, DataNode optCompleteServer) {
        this.kind = kind;
        this.writes = writes;
        this.state = state;
        this.optCompleteServer = optCompleteServer;
    }
}
