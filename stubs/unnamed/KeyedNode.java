// Stands in for the Firebase Realtime Database NamedNode: a child key with its node.
package unnamed;

public final class KeyedNode {
    public final NodeKey key;
    public final DataNode node;

    public KeyedNode(NodeKey key, DataNode node) {
        this.key = key;
        this.node = node;
    }
}
