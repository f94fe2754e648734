// Stands in for Firebase Auth's internal RPC service; there is no auth backend here.
package unnamed;

public final class RpcService {
    public ServiceConnectionBase connection;
    public String host;

    public void send(EmailPayload payload, EmailCallback callback) {
    }
}
