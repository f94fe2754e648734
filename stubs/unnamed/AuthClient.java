// Stands in for Firebase Auth's internal backend client; there is no auth backend here, so posts go nowhere.
package unnamed;

public final class AuthClient {
    public Object rpcService;

    public void post(String accessToken, Object payload) {
    }
}
