// Stand-in for a Compose state holder factory (renamed).
package unnamed;

public final class StateFactory {
    public static MutableBoolean of(Boolean value) {
        return new MutableBoolean(value);
    }

    public static SnapshotMutableStateImpl of(int[] value) {
        return new SnapshotMutableStateImpl(value);
    }
}
