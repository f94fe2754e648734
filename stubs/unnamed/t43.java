// Stand-in for Compose runtime SnapshotMutationPolicy (renamed): e is structural equality.
package unnamed;

public class t43 {
    public static final t43 e = new t43();
}
