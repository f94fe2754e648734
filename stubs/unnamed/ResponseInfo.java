// Stands in for Google Mobile Ads' LoadAdError with its response info.
package unnamed;

public final class ResponseInfo extends AdapterResponseInfo {
    public final ResponseInfoWrapper responseInfo;

    public ResponseInfo(int code, String message, String domain, AdapterResponseInfo cause, ResponseInfoWrapper responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
