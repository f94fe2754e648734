/*
 * A snapshot that can be read but never written, nested under a parent snapshot. The constructor
 * registers it with the parent through nestedActivated, and apply undoes that once: it closes the
 * snapshot when its id differs from the parent's, calls nestedDeactivated on the parent, marks
 * itself disposed and releases under the global lock. withReadObserver builds a sibling with the
 * same id, id set and parent but merged observers.
 */
package unnamed;

public final class ReadonlySnapshot extends Snapshot {
    public final Snapshot parent;
    public final ReadObserver readObserver;

    public ReadonlySnapshot(long id, SnapshotIdSet snapshotIdSet, ReadObserver readObserver, Snapshot snapshot) {
        super(id, snapshotIdSet);
        this.readObserver = readObserver;
        this.parent = snapshot;
        // Must be balanced by the nestedDeactivated call in apply.
        snapshot.nestedActivated();
    }

    @Override
    public final void recordModification(StateObject stateObject) {
        SnapshotLock snapshotLock = SnapshotKt.snapshotLock;
        // Any attempt to record a write ends in this exception.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot withReadObserver(ReadObserver readObserver) {
        ReadObserver ownObserver = this.readObserver;
        long id = this.id;
        SnapshotIdSet snapshotIdSet = this.idSet;
        // The caller's observer is combined with this one, so both still see reads made through
        // the new snapshot.
        ReadObserver merged = SnapshotKt.mergeObservers(readObserver, ownObserver, true);
        // The new snapshot's constructor registers with the parent again, so it needs its own
        // apply.
        return new ReadonlySnapshot(id, snapshotIdSet, merged, this.parent);
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ReadObserver getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final ReadObserver getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        ThrowHelper.fail();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ThrowHelper.fail();
        throw null;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void apply() {
        Snapshot snapshot = this.parent;
        // The disposed flag makes a second apply do nothing, so the parent is deactivated once.
        if (!this.disposed) {
            // A snapshot with its own id is closed before detaching from the parent
            if (this.id != snapshot.getId()) {
                close();
            }
            snapshot.nestedDeactivated();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                releaseLocked();
            }
        }
    }
}
