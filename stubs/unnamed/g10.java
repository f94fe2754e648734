// Stand-in for Realtime Database BooleanNode (renamed): a value with its priority.
package unnamed;

public class g10 implements id3 {
    public final Boolean value;
    public final id3 priority;

    public g10(Boolean value, id3 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
