// Stands in for the Firebase Realtime Database DataSnapshot; every snapshot delivered is a DbSnapshot.
package unnamed;

public class DbSnapshot extends SessionSnapshot {
    public DbSnapshot(DataReference reference, DataNode node) {
        super(reference, node);
    }
}
