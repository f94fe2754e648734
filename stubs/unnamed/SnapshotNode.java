// Stands in for the Firebase Realtime Database DataSnapshot (renamed; SessionSnapshot and DbSnapshot extend it).
package unnamed;

/** An immutable copy of the data at a location (or a query's result), with its reference. */
public class SnapshotNode {
    public final DataReference reference;
    public final IndexedTree indexedNode;
    /** The same node as indexedNode.node. */
    public final DataNode data;

    public SnapshotNode(DataReference reference, DataNode node) {
        this.reference = reference;
        this.data = node;
        this.indexedNode = IndexedTree.of(node);
    }

    public boolean exists() {
        return !data.isEmpty();
    }

    /** Plain value: Map, List, String, Long, Double, Boolean or null. */
    public Object getValue() {
        return data.getValue();
    }

    public <T> T getValue(Class<T> cls) {
        return ClassMapper.convert(cls, data.getValue());
    }

    public String getKey() {
        return reference.getKey();
    }

    /** Snapshot of a descendant; a/b paths are allowed. Never null. */
    public DbSnapshot child(String path) {
        DataNode node = data;
        for (String part : DatabasePath.split(path)) node = node.child(part);
        return new DbSnapshot(reference.child(path), node);
    }

    public boolean hasChildren() {
        return data.getChildCount() > 0;
    }

    public long getChildrenCount() {
        return data.getChildCount();
    }

    /** The children in the order of the query (by key when unordered). */
    public SnapshotChildren getChildren() {
        return new SnapshotChildren(this);
    }

    public SnapshotChildren children() {
        return getChildren();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
