// Stands in for the Firebase Realtime Database DatabaseReference, the reference every call returns; it is also each of the other reference names.
package unnamed;

public class DataReference extends FirestoreRef {
    public DataReference(DatabaseRepo repo, DatabasePath path) {
        super(repo, path);
    }
}
