// Stand-in for Compose runtime SnapshotStateList's readable record: readable reads the list, list is its content now.
package unnamed;

public class StateListStateRecord {
    public final PersistentList list;

    public StateListStateRecord(PersistentList list) {
        this.list = list;
    }

    public static StateListStateRecord readable(SnapshotStateList list) {
        list.version.getValue();
        return new StateListStateRecord(new PersistentList(list));
    }
}
