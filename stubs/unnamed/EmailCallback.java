// Stands in for Firebase Auth's internal sign-up response callback.
package unnamed;

public final class EmailCallback {
    public final AuthClient client;
    public final AuthResultCallback callback;
    public final int kind;

    public EmailCallback(AuthClient client, AuthResultCallback callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }
}
