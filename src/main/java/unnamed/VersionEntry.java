/*
 * Single-method callback that ViewModelFactoryProvider calls once it has cached the question ids.
 */
package unnamed;

/** Called once the active profile-survey version (and its question ids) is known. */
public interface VersionEntry {
    void onComplete();
}
