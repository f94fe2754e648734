// Stand-in for Compose singletons of the search field (b placeholder, c leading search icon) merged with the
// Realtime Database's priority parsing (j).
package unnamed;

public final class tz1 {
    public static final wh0 b = new wh0(1, false, (gw1) (c, changed) -> {
        qa5.b("Buscar", c);
        return null;
    });
    public static final wh0 c = new wh0(2, false, (gw1) (c, changed) -> null);

    /** A priority node from a raw value: null gives the empty node. */
    public static Node j(Object path, Object value) {
        return MiscUtils.parseSnapshotNode(value, EmptyNode.Empty());
    }
}
