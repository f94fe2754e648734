// Stand-in for Realtime Database StringNode (renamed): a value with its priority.
package unnamed;

public class q05 implements id3 {
    public final String value;
    public final id3 priority;

    public q05(String value, id3 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
