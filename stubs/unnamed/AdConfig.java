// Stands in for the Google Mobile Ads owner config of an interstitial listener.
package unnamed;

public final class AdConfig {
    public boolean viewTrackingEnabled;
}
