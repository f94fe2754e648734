// Stands in for the Firebase Realtime Database DatabaseError, under the name DataHolder uses.
package unnamed;

public class FetchError extends DatabaseFailure {
}
