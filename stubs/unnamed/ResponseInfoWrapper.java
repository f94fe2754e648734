// Stands in for Google Mobile Ads' ResponseInfo.
package unnamed;

public final class ResponseInfoWrapper {
    public final ResponseInfoInterface delegate;

    public ResponseInfoWrapper(ResponseInfoInterface delegate) {
        this.delegate = delegate;
    }
}
