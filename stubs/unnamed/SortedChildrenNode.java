// Stand-in for Realtime Database ChildrenNode (renamed; ChildrenNode is the compound-hash one here): its children with its priority.
package unnamed;

public class SortedChildrenNode implements Node {
    public final ImmutableSortedMap value;
    public final Node priority;

    public SortedChildrenNode(ImmutableSortedMap value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        // Always false here, even with no children; the Realtime Database ChildrenNode reports
        // empty when its child map is empty.
        return false;
    }
}
