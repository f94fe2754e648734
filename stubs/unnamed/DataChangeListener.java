// Stands in for the Firebase Realtime Database ValueEventListener, in the form the Kotlin callbacks use.
package unnamed;

/** The snapshot and error handed over are always DbSnapshot and DbError. */
public interface DataChangeListener extends ValueListener {
    void onDataChange(DbSnapshot snapshot);

    void onFetchError(DbError error);

    @Override
    default void onDataChange(SnapshotNode snapshot) {
        onDataChange((DbSnapshot) snapshot);
    }
}
