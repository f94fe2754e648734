// Stands in for Google Mobile Ads' AdError/adapter response info.
package unnamed;

public class AdapterResponseInfo {
    public final int code;
    public final String message, domain;
    public final AdapterResponseInfo cause;

    public AdapterResponseInfo(int code, String message, String domain, AdapterResponseInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
