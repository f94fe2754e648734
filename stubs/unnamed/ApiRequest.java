// Stands in for the Facebook SDK's GraphRequest; the Graph API is not reached here, so execute answers with an error.
package unnamed;

import android.os.Bundle;

public final class ApiRequest {
    public static final String tag = "GraphRequest";
    public Bundle parameters = new Bundle();

    public ApiResponse execute() {
        ApiResponse response = new ApiResponse();
        response.error = new ApiError("The Graph API is not reachable here.");
        return response;
    }
}
