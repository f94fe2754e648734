// Stands in for the Firebase Realtime Database ValueEventListener (renamed); the other listener names extend it.
package unnamed;

/**
 * Receives a query's value: once for single reads, now and on every change for persistent ones.
 * Callbacks run on the main looper. Implement onDataChange(SnapshotNode) or onValueChanged(ValueEvent).
 */
public interface ValueListener {
    default void onDataChange(SnapshotNode snapshot) {
        onValueChanged(new ValueEvent(snapshot));
    }

    /**
     * Errors are ignored by default, whereas Firebase requires onCancelled to be implemented.
     */
    default void onFetchError(FetchError error) {
    }

    /** The value wrapped as an event, for listeners written against the event form. */
    default void onValueChanged(ValueEvent event) {
    }
}
