// The app's search-screen state holder (kind 11: the query typed in the search field, kept across recompositions).
package unnamed;

public final class ComposableCache {
    public final int kind;
    public final SnapshotMutableStateImpl query = SnapshotStateKt.mutableStateOf("");

    public ComposableCache(int kind) {
        this.kind = kind;
    }
}
