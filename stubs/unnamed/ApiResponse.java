// Stands in for a merged response holder: Retrofit's Response (raw response and body) and the Facebook SDK's GraphResponse (JSON or error).
package unnamed;

import org.json.JSONObject;

public final class ApiResponse<T> {
    public okhttp3.Response rawResponse;
    public T body;
    public JSONObject json, jsonObject;
    public ApiError error;
}
