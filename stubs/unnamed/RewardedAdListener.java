// Stands in for the app's rewarded-ad load callback as AppUtils.loadRewardedAd takes it.
package unnamed;

public interface RewardedAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String error);
}
