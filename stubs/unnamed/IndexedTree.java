// Stands in for the Firebase Realtime Database IndexedNode: a node with the index its children are read by.
package unnamed;

public final class IndexedTree {
    public final DataNode node;
    public final Object index;

    public IndexedTree(DataNode node, Object index) {
        this.node = node == null ? DataNode.EMPTY : node;
        this.index = index;
    }

    public static IndexedTree of(DataNode node) {
        // Leaves the index null, where IndexedNode.from uses the priority index.
        return new IndexedTree(node, null);
    }

    public IndexedTree withChild(NodeKey key, DataNode child) {
        return new IndexedTree(node.withChild(key, child), index);
    }
}
