/*
 * Adapts the database's ValueListener to SessionSnapshot. The default onDataChange reuses a node
 * that already is a SessionSnapshot or wraps its reference and data. Fetch errors go to
 * onCancelled, which by default does nothing.
 */
package unnamed;

/** The app's value-event listener (read or watched node), on the database's ValueListener. */
public interface SessionCheckListener extends ValueListener {
    void onDataChange(SessionSnapshot snapshot);

    default void onCancelled(DatabaseFailure error) {
    }

    @Override
    default void onDataChange(SnapshotNode snapshot) {
        onDataChange(snapshot instanceof SessionSnapshot ? (SessionSnapshot) snapshot : new SessionSnapshot(snapshot.reference, snapshot.data));
    }

    @Override
    default void onFetchError(FetchError error) {
        onCancelled(error);
    }
}
