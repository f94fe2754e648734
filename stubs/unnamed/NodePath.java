// Stands in for the Firebase RTDB core Path (a list of child keys) as the view processor walks it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NodePath {
    public final List<NodeKey> keys;
    public NodePath(NodeKey key) { this(Collections.singletonList(key)); }
    NodePath(List<NodeKey> keys) { this.keys = keys; }
    public boolean isEmpty() { return keys.isEmpty(); }
    public int size() { return keys.size(); }
    public NodeKey front() { return keys.isEmpty() ? null : keys.get(0); }
    public NodeKey back() { return keys.isEmpty() ? null : keys.get(keys.size() - 1); }
    public NodePath popFront() { return new NodePath(keys.isEmpty() ? keys : new ArrayList<>(keys.subList(1, keys.size()))); }
    /**
     * An empty path gives another empty path here, while Firebase's Path.getParent returns null
     * for the root.
     */
    public NodePath parent() { return new NodePath(keys.isEmpty() ? keys : new ArrayList<>(keys.subList(0, keys.size() - 1))); }

    /** "/a/b", the form DataNode.childAt reads. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (NodeKey k : keys) sb.append('/').append(k.text);
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
