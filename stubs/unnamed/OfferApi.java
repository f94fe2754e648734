// Stands in for the Firebase Realtime Database FirebaseDatabase (renamed): the entry to the shared tree.
package unnamed;

/** One instance per process (a RealtimeDatabase); every reference reads and writes DatabaseRepo.INSTANCE. */
public class OfferApi {
    public DatabaseRepo repo;

    public static OfferApi getInstance() {
        return RealtimeDatabase.getInstance();
    }

    public static OfferApi instance() {
        return RealtimeDatabase.getInstance();
    }

    /** The Firestore-style root; collection/document name children of the same tree. */
    public static DataReference getFirestore() {
        return getInstance().getReference();
    }

    public void ensureRepo() {
        if (repo == null) repo = DatabaseRepo.INSTANCE;
    }

    public DataReference getReference() {
        ensureRepo();
        return new DataReference(repo, DatabasePath.EMPTY);
    }

    /** A slash path from the root; "" is the root. */
    public DataReference getReference(String path) {
        return getReference().child(path);
    }

    public DataReference ref(String path) {
        return getReference(path);
    }

    public DataReference child(String path) {
        return getReference(path);
    }

    public DataReference request(String path) {
        return getReference(path);
    }
}
