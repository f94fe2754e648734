// Stands in for the Firebase RTDB Repo (auth-token listener view).
package unnamed;

final class SyncRepo {
    RepoLogger logger = (m, e) -> android.util.Log.d("Repo", m);
    final RepoConnection connection = new RepoConnection();
}
