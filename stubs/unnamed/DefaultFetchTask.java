// Stands in for the Firebase Realtime Database Query (renamed): a location with order, filters and limit.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Every builder call returns a new query. Single reads (addListenerForSingleValueEvent and the
 * other names the app uses) call back once with the current result; persistent ones
 * (addValueEventListener, addValueListener, listen, observe) now and on every change under the path,
 * until removeEventListener.
 */
public class DefaultFetchTask {
    public final DatabaseRepo repo;
    public final DatabasePath path;
    public final QueryParams params;
    public final boolean orderByCalled;

    public DefaultFetchTask(DatabaseRepo repo, DatabasePath path, QueryParams params, boolean orderByCalled) {
        this.repo = repo;
        this.path = path;
        this.params = params;
        this.orderByCalled = orderByCalled;
    }

    /** A copy with one setting changed: 0 order, 1 equalTo, 2 startAt, 3 endAt, 4 limit from first, 5 limit from last. */
    private DefaultFetchTask with(int what, Object value) {
        QueryParams p = params.copy();
        switch (what) {
            case 0: p.orderBy = (String) value; break;
            case 1: p.hasEqual = true; p.equal = value; break;
            case 2: p.hasStart = true; p.start = value; break;
            case 3: p.hasEnd = true; p.end = value; break;
            // Any limit is taken as given: zero or less leaves the query unlimited, because run
            // applies a limit only above zero; the real limitToFirst and limitToLast throw
            // IllegalArgumentException for such a limit.
            default: p.limit = (Integer) value; p.viewFrom = what - 4;
        }
        return new DefaultFetchTask(repo, path, p, orderByCalled || what == 0);
    }

    /**
     * A second order call just replaces the first here, and orderByCalled is never checked; the
     * real Query throws when orderBy is called twice.
     */
    public DefaultFetchTask orderByChild(String child) { return with(0, child); }
    public DefaultFetchTask whereChild(String child) { return with(0, child); }
    public DefaultFetchTask equalTo(Object value) { return with(1, value); }
    /** The first n entries in the query's order. */
    public DefaultFetchTask limit(int n) { return with(4, n); }

    public void addListenerForSingleValueEvent(ValueListener l) { repo.listen(this, l, false); }
    public void readOnce(ValueListener l) { repo.listen(this, l, false); }
    public void listenOnce(ValueListener l) { repo.listen(this, l, false); }
    public void addOnceListener(ValueListener l) { repo.listen(this, l, false); }
    public void addListener(ValueListener l) { repo.listen(this, l, false); }
    public void enqueue(ValueListener l) { repo.listen(this, l, false); }

    public ValueListener addValueEventListener(ValueListener l) {
        repo.listen(this, l, true);
        return l;
    }

    public ValueListener addValueListener(ValueListener l) { return addValueEventListener(l); }
    public ValueListener listen(ValueListener l) { return addValueEventListener(l); }

    /** Stops a persistent listener added at this location. */
    public void removeEventListener(ValueListener l) { repo.unlisten(this, l); }
}
