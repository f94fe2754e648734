// Stands in for the Firebase Realtime Database DatabaseError (renamed; FetchError and DbError are the same thing).
package unnamed;

public class DatabaseFailure {
    /**
     * Only a mutable message is held here, with no error code or details, both of which the real
     * DatabaseError carries.
     */
    public String message;
}
