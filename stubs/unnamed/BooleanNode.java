// Stand-in for Realtime Database BooleanNode (renamed): a value with its priority.
package unnamed;

public class BooleanNode implements Node {
    public final Boolean value;
    public final Node priority;

    public BooleanNode(Boolean value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
