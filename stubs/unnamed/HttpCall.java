// Stands in for a Retrofit Call as the Kotlin await callback (SwitchingCallback kind 11) sees it.
package unnamed;

public final class HttpCall {
    public final ApiCall call;
    public HttpCall(ApiCall call) { this.call = call; }
}
