// Stand-in for a Compose runtime snapshot context holder.
package unnamed;

public final class SnapshotContextHolder {
    public static final SnapshotContext current = new SnapshotContext();
}
