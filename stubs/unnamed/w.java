// Stands in for the merged suspend-lambda class w (kind 15: WorkManager's network-constraint tracking block for callbackFlow).
package unnamed;

public final class w {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public w(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
