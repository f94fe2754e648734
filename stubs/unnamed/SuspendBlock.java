// Stands in for a merged suspend-lambda class (kind 15: WorkManager's network-constraint tracking block for callbackFlow).
package unnamed;

public final class SuspendBlock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SuspendBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
