// Stands in for Google Mobile Ads' AdListener: every event is optional.
package unnamed;

public interface AdEventListener {
    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdImpression() {
    }

    default void onAdOpened() {
    }

    default void onAdLoaded() {
    }

    default void onAdEvent(AdEvent event, String data, String source) {
    }
}
