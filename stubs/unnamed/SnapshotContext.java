// Stand-in for Compose runtime snapshot context.
package unnamed;

public class SnapshotContext {
}
