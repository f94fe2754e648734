// Stands in for Google Mobile Ads' AdRequest.
package unnamed;

public final class RewardedAdRequest {
    public final AdRequestBuilder builder;

    public RewardedAdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
