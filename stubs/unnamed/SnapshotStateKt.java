// Stand-in for Compose runtime SnapshotStateKt (renamed): mutableStateOf.
package unnamed;

public final class SnapshotStateKt {
    public static SnapshotMutableStateImpl y(Object value) {
        return new SnapshotMutableStateImpl(value);
    }
}
