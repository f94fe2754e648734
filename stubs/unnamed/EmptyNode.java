// Stand-in for Realtime Database EmptyNode (renamed): Empty() gives the shared empty node.
package unnamed;

public class EmptyNode implements Node {
    private static final EmptyNode empty = new EmptyNode();

    public static EmptyNode Empty() {
        return empty;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
