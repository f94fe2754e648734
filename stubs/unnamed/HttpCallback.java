// Stands in for Retrofit Callback in the form SwitchingCallback (kind 11) implements; ApiCall.enqueue adapts it.
package unnamed;

public interface HttpCallback {
    void onResponse(HttpCall call, HttpResult response);
    void onFailure(HttpCall call, Throwable t);
}
