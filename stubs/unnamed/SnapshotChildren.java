// Stands in for the Firebase Realtime Database DataSnapshot.getChildren() iterable.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** iterator walks the parent's KeyedNode entries; iterating this object gives child snapshots. */
public final class SnapshotChildren implements Iterable<DbSnapshot> {
    public final SnapshotNode parent;
    public final Iterator<KeyedNode> iterator;

    public SnapshotChildren(SnapshotNode parent) {
        this.parent = parent;
        List<KeyedNode> entries = new ArrayList<>();
        Object v = parent.data.value;
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                entries.add(new KeyedNode(new NodeKey((String) e.getKey()), new DataNode(e.getValue())));
            }
        }
        this.iterator = entries.iterator();
    }

    @Override
    public Iterator<DbSnapshot> iterator() {
        // Children come in the map's own iteration order here, not sorted by key as in the
        // Realtime Database.
        List<DbSnapshot> list = new ArrayList<>();
        Object v = parent.data.value;
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                String key = (String) e.getKey();
                list.add(new DbSnapshot(parent.reference.child(key), new DataNode(e.getValue())));
            }
        }
        return list.iterator();
    }
}
