// Stands in for Google Mobile Ads' internal ad request data.
package unnamed;

public final class AdRequestData {
    public long loadStartMillis;
}
