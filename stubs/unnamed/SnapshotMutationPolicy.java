// Stand-in for Compose runtime SnapshotMutationPolicy: StructuralEquality.
package unnamed;

public class SnapshotMutationPolicy {
    public static final SnapshotMutationPolicy StructuralEquality = new SnapshotMutationPolicy();
}
