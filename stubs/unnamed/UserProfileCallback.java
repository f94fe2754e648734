// Stands in for Firebase Auth's internal token response (access token and user).
package unnamed;

public final class UserProfileCallback {
    public String token;
    public Object user;
}
