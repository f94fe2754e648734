// Stand-in for Compose runtime SnapshotMutationPolicy (renamed): e is structural equality.
package unnamed;

public class SnapshotMutationPolicy {
    public static final SnapshotMutationPolicy e = new SnapshotMutationPolicy();
}
