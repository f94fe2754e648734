// Stands in for the Firebase RTDB CacheNode (an indexed node, whether complete and filtered).
package unnamed;

final class CacheEntry {
    final Object indexed;
    final boolean complete, filtered;

    CacheEntry(IndexedTree indexed, boolean complete, boolean filtered) {
        this.indexed = indexed;
        this.complete = complete;
        this.filtered = filtered;
    }

    boolean hasCompleteChild(NodeKey key) { return complete && !filtered || ((IndexedTree) indexed).node.hasChild(key); }
    boolean hasCompletePath(NodePath path) { return path.isEmpty() ? complete && !filtered : hasCompleteChild(path.front()); }
}
