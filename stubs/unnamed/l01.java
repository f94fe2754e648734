// Stand-in for Realtime Database DeferredValueNode (renamed): a value with its priority.
package unnamed;

public class l01 implements id3 {
    public final java.util.Map value;
    public final id3 priority;

    public l01(java.util.Map value, id3 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
