// Stands in for the Firebase Realtime Database DatabaseReference, under the name the app's code uses.
package unnamed;

public class DbReference extends DatabaseRef {
    public DbReference(DatabaseRepo repo, DatabasePath path) {
        super(repo, path);
    }
}
