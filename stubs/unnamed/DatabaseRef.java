// Stands in for the Firebase Realtime Database DatabaseReference, under the name the app's code uses.
package unnamed;

public class DatabaseRef extends DatabaseRoot {
    public DatabaseRef(DatabaseRepo repo, DatabasePath path) {
        super(repo, path);
    }
}
