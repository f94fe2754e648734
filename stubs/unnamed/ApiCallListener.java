// Stands in for Retrofit's Callback; the merged holders implement it in place of the app's ApiCallback name.
package unnamed;

public interface ApiCallListener {
    void onResponse(ApiCall call, ApiResponse response);

    void onFailure(ApiCall call, Throwable error);
}
