// Stand-in for Realtime Database LongNode (renamed): a value with its priority.
package unnamed;

public class cw2 implements id3 {
    public final Long value;
    public final id3 priority;

    public cw2(Long value, id3 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
