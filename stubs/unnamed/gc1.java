// Stand-in for Realtime Database EmptyNode (renamed): e is the empty node.
package unnamed;

public class gc1 implements id3 {
    public static final gc1 e = new gc1();

    @Override
    public boolean isEmpty() {
        return true;
    }
}
