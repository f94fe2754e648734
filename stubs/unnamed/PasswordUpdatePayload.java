// Stands in for Firebase Auth's internal password-update request.
package unnamed;

public final class PasswordUpdatePayload {
    public final int kind;
    public String password;
    public AuthResultCallback callback;
    public AuthClient client;

    public PasswordUpdatePayload(int kind) {
        this.kind = kind;
    }
}
