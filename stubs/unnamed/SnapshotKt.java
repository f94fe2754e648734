// Stand-in for Compose runtime SnapshotKt (renamed): the global lock and observer merging.
package unnamed;

public final class SnapshotKt {
    public static final SnapshotLock snapshotLock = new SnapshotLock();
    public static final Object lock = snapshotLock;

    /** Both observers, when both are set and differ; else the one that is set. */
    public static ReadObserver mergeObservers(ReadObserver a, ReadObserver b, boolean merge) {
        if (a == null || a == b) return b;
        if (b == null) return a;
        return v -> {
            a.invoke(v);
            return b.invoke(v);
        };
    }
}
