/*
 * A single-method callback that receives the version as a string.
 */
package unnamed;

/** Told the latest published app version read at start. */
public interface LatestVersionListener {
    void onLatestVersion(String version);
}
