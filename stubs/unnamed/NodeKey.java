// Stands in for the Firebase Realtime Database ChildKey.
package unnamed;

public final class NodeKey implements Comparable<NodeKey> {
    public static final NodeKey PRIORITY = new NodeKey(".priority");
    public final String text;

    public NodeKey(String text) {
        this.text = text;
    }

    @Override
    public int compareTo(NodeKey o) {
        return DatabaseRepo.KEY_ORDER.compare(text, o.text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodeKey && ((NodeKey) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
