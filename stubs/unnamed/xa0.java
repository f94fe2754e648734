// Stand-in for Realtime Database ChildrenNode (renamed): a value with its priority.
package unnamed;

public class xa0 implements id3 {
    public final f92 value;
    public final id3 priority;

    public xa0(f92 value, id3 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
