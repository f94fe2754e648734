// Stands in for Retrofit's Call (the renamed form the library internals and Kotlin helpers use).
package unnamed;

public interface ApiCall<T> {
    void enqueue(ApiCallListener callback);

    void cancel();

    okhttp3.Request request();

    ApiResponse parseResponse(okhttp3.Response response) throws java.io.IOException;

    /** The Kotlin await form (SwitchingCallback kind 11): the same call, its response seen as an HttpResult. */
    default void enqueue(HttpCallback callback) {
        HttpCall call = new HttpCall(this);
        enqueue(new ApiCallListener() {
            @Override
            public void onResponse(ApiCall c, ApiResponse response) {
                callback.onResponse(call, new HttpResult(response));
            }

            @Override
            public void onFailure(ApiCall c, Throwable error) {
                callback.onFailure(call, error);
            }
        });
    }
}
