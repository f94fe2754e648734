// Stands in for the Firebase RTDB WriteTreeRef (pending user writes seen from one path); no writes are pending here.
package unnamed;

import java.util.Collections;

public final class WriteView {
    public final Object path = new NodePath(Collections.emptyList());
    public final Object pendingWrites = new PendingWrites();
    public DataNode shadowingWrite(NodePath path) { return null; }

    public DataNode completeChild(NodeKey key, CacheEntry cache) {
        return cache.hasCompleteChild(key) ? ((IndexedTree) cache.indexed).node.immediateChild(key) : null;
    }

    public DataNode completeChildren(DataNode node) { return node; }
    public DataNode overwriteAt(NodePath path, DataNode eventNode, DataNode serverNode) { return null; }
}
