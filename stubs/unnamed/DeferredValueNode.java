// Stand-in for Realtime Database DeferredValueNode (renamed): a value with its priority.
package unnamed;

public class DeferredValueNode implements Node {
    public final java.util.Map value;
    public final Node priority;

    public DeferredValueNode(java.util.Map value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
