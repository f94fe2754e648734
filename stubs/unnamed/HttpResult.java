// Stands in for a Retrofit Response as the Kotlin await callback reads it (raw.successful, body).
package unnamed;

public final class HttpResult {
    public final Raw raw;
    public final Object body;

    public HttpResult(ApiResponse response) {
        this.raw = new Raw(response.rawResponse.isSuccessful());
        this.body = response.body;
    }

    public static final class Raw {
        public final boolean successful;
        Raw(boolean successful) { this.successful = successful; }
    }
}
