// Stands in for the Firebase Realtime Database DatabaseException thrown for a bad database URL.
package unnamed;

public final class DatabaseUrlException extends RuntimeException {
    public DatabaseUrlException(String message) {
        super(message);
    }

    public DatabaseUrlException(String message, Throwable cause) {
        super(message, cause);
    }
}
