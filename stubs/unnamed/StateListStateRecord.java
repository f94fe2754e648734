// Stand-in for Compose runtime SnapshotStateList's readable record (renamed): q reads the list, c is its content now.
package unnamed;

public class StateListStateRecord {
    public final PersistentList c;

    public StateListStateRecord(PersistentList c) {
        this.c = c;
    }

    public static StateListStateRecord q(SnapshotStateList list) {
        list.version.getValue();
        return new StateListStateRecord(new PersistentList(list));
    }
}
