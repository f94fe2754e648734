// Stands in for the Firebase Realtime Database Validation.validatePathString.
package unnamed;

public final class PathValidator {
    /** Rejects paths holding '.', '#', '$', '[' or ']', which keys cannot contain. */
    public static void validate(String path) {
        // Rejects even paths under .info, which Firebase's check lets through by dropping that
        // prefix before matching.
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseUrlException("Invalid Firebase Database path: " + path + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
