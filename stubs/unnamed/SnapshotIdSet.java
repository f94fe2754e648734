// Stand-in for Compose runtime SnapshotIdSet (renamed).
package unnamed;

public class SnapshotIdSet {
}
