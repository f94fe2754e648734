// Stand-in for Realtime Database DoubleNode (renamed): a value with its priority.
package unnamed;

public class h61 implements id3 {
    public final Double value;
    public final id3 priority;

    public h61(Double value, id3 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
