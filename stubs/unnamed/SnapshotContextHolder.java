// Stand-in for a Compose runtime snapshot context holder (renamed).
package unnamed;

public final class SnapshotContextHolder {
    public static final SnapshotContext a = new SnapshotContext();
}
