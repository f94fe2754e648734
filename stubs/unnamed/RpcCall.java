// Stands in for Firebase Auth's internal HTTP call helper; there is no auth backend here, so nothing is sent.
package unnamed;

public final class RpcCall {
    public static void call(String url, Object payload, Object callback, Object profile, RpcExecutor executor) {
    }
}
