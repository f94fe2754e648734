// Stands in for Firebase Auth's internal RPC executor.
package unnamed;

public final class RpcExecutor {
}
