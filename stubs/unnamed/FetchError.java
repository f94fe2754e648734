// Stands in for the Firebase Realtime Database DatabaseError, under the name DataHolder uses.
package unnamed;

public class FetchError extends DatabaseFailure {
    public FetchError(int code, String message) {
        super(code, message);
    }
}
