// Stands in for the Firebase Realtime Database DatabaseError (renamed; FetchError and DbError are the same thing).
package unnamed;

public class DatabaseFailure {
    public final int code;
    public final String message;

    public DatabaseFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public Exception toException() {
        return new RuntimeException(message);
    }
}
