// Stands in for Firebase Auth's internal sign-up request body.
package unnamed;

public final class EmailPayload {
    public String email;
}
