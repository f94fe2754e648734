// Stands in for the Firebase Realtime Database DataSnapshot, under the name OfferRowBinding uses.
package unnamed;

public class SessionSnapshot extends SnapshotNode {
    public SessionSnapshot(DataReference reference, DataNode node) {
        super(reference, node);
    }
}
