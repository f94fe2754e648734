// Stands in for the Firebase Realtime Database RepoInfo: host, namespace and whether the connection is secure.
package unnamed;

public final class DatabaseUrlParts {
    public String host;
    public String namespace;
    public boolean secure;
}
