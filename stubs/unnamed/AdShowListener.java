// Stands in for Google Mobile Ads' FullScreenContentCallback as the app's ad screens implement it.
package unnamed;

public interface AdShowListener {
    void onAdShown();

    void onAdDismissed();

    void onShowFailed(String error);
}
