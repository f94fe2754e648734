// Stands in for a library callback given a response.
package unnamed;

public interface ResponseListener {
    void onResult(ApiResponse result);
}
