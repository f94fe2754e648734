// Stands in for Firebase Auth's internal API callback (zzadj); TypedWrapper and SwitchingCallback each answer their own pair.
package unnamed;

public interface AuthResultListener {
    default void dispatchResult(ChainableStringSetter fetcher) {}
    default void onTokenReceived(String token) {}
    default void onFailureCode(String code) {}
    default void onApiResult(ApiReply reply) {}
}
