// Stands in for the Firebase Realtime Database DataEvent: a snapshot delivered to a value listener.
package unnamed;

public final class ValueEvent {
    public final SnapshotNode node;

    public ValueEvent(SnapshotNode node) {
        this.node = node;
    }
}
