// Stands in for the Firebase RTDB WriteTree; with no pending writes the event cache is the server node.
package unnamed;

import java.util.List;

final class PendingWrites {
    DataNode eventCacheFor(NodePath path, DataNode completeServer, List writeIds, boolean includeHidden) {
        return completeServer == null ? DataNode.EMPTY : completeServer;
    }
}
