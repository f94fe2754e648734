// Stand-in for Realtime Database StringNode (renamed): a value with its priority.
package unnamed;

public class StringNode implements Node {
    public final String value;
    public final Node priority;

    public StringNode(String value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
