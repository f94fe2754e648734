// Stands in for the Firebase Realtime Database Node: an immutable JSON value (a Map of children or a leaf).
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class DataNode {
    public static final DataNode EMPTY = new DataNode(null);
    /** Stored form: a Map (key-ordered, or in query order), String, Long, Double, Boolean, or null. */
    public final Object value;

    public DataNode(Object value) {
        this.value = value;
    }

    /** A plain copy: HashMap/ArrayList for children (array-like keys give a List), or the leaf. */
    public Object getValue() {
        return DatabaseRepo.toJava(value);
    }

    public int getChildCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public boolean isLeaf() {
        return value != null && !(value instanceof Map);
    }

    public DataNode child(String key) {
        return value instanceof Map ? new DataNode(((Map<?, ?>) value).get(key)) : EMPTY;
    }

    public DataNode immediateChild(NodeKey key) {
        return child(key.text);
    }

    public boolean hasChild(NodeKey key) {
        return !immediateChild(key).isEmpty();
    }

    @SuppressWarnings("unchecked")
    public DataNode withChild(NodeKey key, DataNode child) {
        Map<String, Object> m = new TreeMap<>(DatabaseRepo.KEY_ORDER);
        if (value instanceof Map) m.putAll((Map<String, Object>) value);
        if (child == null || child.value == null) m.remove(key.text); else m.put(key.text, child.value);
        return new DataNode(m.isEmpty() ? null : m);
    }

    /** The node at a path (any path object whose text is "/a/b"). */
    public DataNode childAt(Object path) {
        DataNode n = this;
        for (String k : DatabasePath.split(String.valueOf(path))) n = n.child(k);
        return n;
    }

    /** A copy with the node at the path replaced. */
    public DataNode withChildAt(Object path, DataNode node) {
        String[] keys = DatabasePath.split(String.valueOf(path));
        if (keys.length == 0) return node == null ? EMPTY : node;
        String rest = String.join("/", java.util.Arrays.copyOfRange(keys, 1, keys.length));
        return withChild(new NodeKey(keys[0]), child(keys[0]).withChildAt(rest, node));
    }

    /** The leaf's hash text, as the compound hash of a sync tree reads it. */
    public String hashString(int version) {
        // The version argument is ignored and no priority part is added, while the real leaf hash
        // text puts a "priority:" part in front when the leaf has a priority.
        return (value instanceof String ? "string:" : value instanceof Boolean ? "boolean:" : "number:") + value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataNode && java.util.Objects.equals(((DataNode) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
