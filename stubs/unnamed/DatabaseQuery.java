// Stands in for the Firebase Realtime Database DatabaseReference (renamed); the other reference names extend it.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

/**
 * A location in the shared tree. Writes apply at once and return a completed Task (its listeners
 * run on the main looper). collection/document/set/update are the Firestore-style names the app
 * uses for the same tree.
 */
public class DatabaseQuery extends DefaultFetchTask {
    public DatabaseQuery(DatabaseRepo repo, DatabasePath path) {
        super(repo, path, new QueryParams(), false);
    }

    /** A descendant; the path may hold slashes. */
    public DataReference child(String path) {
        // No characters are checked, and a null path gives back this same location; the real child
        // throws DatabaseException for a path holding '.', '#', '$', '[' or ']'.
        return new DataReference(repo, this.path.child(path));
    }

    /** A new child with a time-ordered key. */
    public DataReference push() {
        return child(repo.pushKey());
    }

    public String getKey() {
        return path.getBack();
    }

    public String key() {
        return path.getBack();
    }

    public Task<Void> setValue(Object value) {
        repo.set(path, value);
        return Tasks.forResult(null);
    }

    /** Each key may be an a/b path below this location. */
    public Task<Void> updateChildren(Map<String, ?> values) {
        repo.update(path, values);
        return Tasks.forResult(null);
    }

    public DataReference collection(String name) {
        return child(name);
    }

    public DataReference document(String name) {
        return child(name);
    }

    public Task<Void> set(Object value) {
        return setValue(value);
    }

    public Task<Void> update(Map<String, ?> values) {
        return updateChildren(values);
    }

    @Override
    public String toString() {
        return "https://db.local" + path;
    }
}
