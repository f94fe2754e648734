// Stands in for Firebase Auth's internal account-update callback (unlink provider or new email).
package unnamed;

public final class PasswordCallback {
    public final AuthClient client;
    public final String value;
    public final AuthResultCallback callback;
    public final int kind;

    public PasswordCallback(AuthClient client, String value, AuthResultCallback callback, int kind) {
        this.client = client;
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }
}
