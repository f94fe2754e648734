// Stand-in for Realtime Database LongNode (renamed): a value with its priority.
package unnamed;

public class LongNode implements Node {
    public final Long value;
    public final Node priority;

    public LongNode(Long value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
