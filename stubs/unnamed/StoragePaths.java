// Stands in for Firebase Storage's Slashes.normalizeSlashes: no leading, trailing or doubled slashes.
package unnamed;

public final class StoragePaths {
    public static String normalizeSlashes(String path) {
        return path == null ? null : path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }
}
