// Stands in for the Firebase Realtime Database DatabaseError, under the name the Kotlin callbacks use.
package unnamed;

/** The error object every listener receives; it is also a FetchError and a DatabaseFailure. */
public class DbError extends FetchError {
}
