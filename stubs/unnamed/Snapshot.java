// Stand-in for Compose runtime Snapshot (renamed): the members its subclasses implement and use.
package unnamed;

public abstract class Snapshot {
    public final long id;
    public final SnapshotIdSet idSet;
    public boolean disposed;

    public Snapshot(long id, SnapshotIdSet idSet) {
        this.id = id;
        this.idSet = idSet;
    }

    public long getId() {
        return id;
    }

    public abstract void recordModification(StateObject state);

    public abstract Snapshot withReadObserver(ReadObserver observer);

    public abstract boolean isReadOnly();

    public abstract ReadObserver getReadObserver();

    public abstract ReadObserver getWriteObserver();

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void dispose();

    public abstract void apply();

    /** Leaves the open set; the stand-in keeps no global snapshot registry. */
    public void close() {
    }

    public void releaseLocked() {
    }
}
