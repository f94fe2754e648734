// Stand-in for Realtime Database DoubleNode (renamed): a value with its priority.
package unnamed;

public class DoubleNode implements Node {
    public final Double value;
    public final Node priority;

    public DoubleNode(Double value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
