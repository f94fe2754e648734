// Stands in for Firebase Auth's internal RPC response callback.
package unnamed;

public final class RpcCallback {
    public final AuthClient client;
    public final AuthResultCallback callback;
    public final int kind;

    public RpcCallback(AuthClient client, AuthResultCallback callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }
}
