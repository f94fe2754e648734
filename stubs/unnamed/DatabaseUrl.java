// Stands in for the Firebase Realtime Database ParsedUrl: a database URL's path and repo info.
package unnamed;

public final class DatabaseUrl {
    public TreePath path;
    public DatabaseUrlParts parts;
}
