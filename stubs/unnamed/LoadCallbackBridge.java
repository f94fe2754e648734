// Stands in for Google Mobile Ads' load callback bridge.
package unnamed;

public final class LoadCallbackBridge {
    public final LoadResultCallback callback;
    public final Object ad;

    public LoadCallbackBridge(LoadResultCallback callback, Object ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
