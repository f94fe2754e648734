// Stands in for the Firebase RTDB IndexedFilter (a query filter that keeps every child).
package unnamed;

class NodeFilter {
    NodeFilter baseFilter() { return this; }
    Object getIndex() { return DefaultIndex.INSTANCE; }
    boolean filtersNodes() { return false; }
    IndexedTree updateFullNode(IndexedTree oldSnap, IndexedTree newSnap, ChangeAccumulator accumulator) { return newSnap; }
    IndexedTree updatePriority(IndexedTree oldSnap, DataNode priority) { return oldSnap; }

    /**
     * The accumulator is never used here, so no child events are recorded; Firebase's
     * IndexedFilter reports added, changed and removed children into it.
     */
    IndexedTree updateChild(IndexedTree snap, NodeKey key, DataNode newChild, NodePath affectedPath, ChildSource source, ChangeAccumulator accumulator) {
        return snap.withChild(key, newChild == null ? DataNode.EMPTY : newChild);
    }
}
