// Stand-in for Compose runtime's snapshot lock object (renamed).
package unnamed;

public class SnapshotLock {
}
