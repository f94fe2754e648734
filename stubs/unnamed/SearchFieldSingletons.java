// Stand-in for Compose singletons of the search field (the placeholder and the leading search icon) merged with the
// Realtime Database's priority parsing (parsePriority).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SearchFieldSingletons {
    public static final ComposableLambdaImpl Placeholder = new ComposableLambdaImpl(1, false, (Function2) (c, changed) -> {
        TextKt.Text("Buscar", c);
        return null;
    });
    public static final ComposableLambdaImpl LeadingIcon = new ComposableLambdaImpl(2, false, (Function2) (c, changed) -> null);

    /** A priority node from a raw value: null gives the empty node. */
    public static Node parsePriority(Object path, Object value) {
        return MiscUtils.parseSnapshotNode(value, EmptyNode.Empty());
    }
}
