// Stands in for the Facebook SDK's FacebookRequestError.
package unnamed;

public final class ApiError {
    public final String message;

    public ApiError(String message) {
        this.message = message;
    }
}
