// Stand-in for Compose runtime snapshot context (renamed).
package unnamed;

public class SnapshotContext {
}
