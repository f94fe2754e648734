// Stands in for Google Mobile Ads' LoadAdError.
package unnamed;

public final class AdLoadFailure {
    public final int code;
    public final String message, domain;
    /**
     * Both are untyped Objects here, while LoadAdError takes an AdError cause and a ResponseInfo.
     */
    public final Object cause, responseInfo;

    public AdLoadFailure(int code, String message, String domain, Object cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
