// Stand-in for Compose singletons of the search field (b placeholder, c leading search icon) merged with the
// Realtime Database's priority parsing (j).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SearchFieldSingletons {
    public static final ComposableLambdaImpl b = new ComposableLambdaImpl(1, false, (Function2) (c, changed) -> {
        TextKt.b("Buscar", c);
        return null;
    });
    public static final ComposableLambdaImpl c = new ComposableLambdaImpl(2, false, (Function2) (c, changed) -> null);

    /** A priority node from a raw value: null gives the empty node. */
    public static id3 j(Object path, Object value) {
        return MiscUtils.parseSnapshotNode(value, gc1.e);
    }
}
