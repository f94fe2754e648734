/*
 * The one-element array is a slot shared with the caller. A loaded ad is stored at index 0 before
 * the listener is told, so the listener can already read it. A failure clears the slot before
 * notifying, so an earlier ad is no longer held there.
 */
package unnamed;

import android.util.Log;

/**
 * The rewarded-ad load callback of AppUtils.loadRewardedAd: keeps the loaded ad in the array the
 * caller holds (cleared on failure) and tells the caller's listener.
 */
public final class RewardedAdLoadListener {
    public final RewardedAdHandle[] adRef;
    public final RewardedAdListener callback;

    public RewardedAdLoadListener(RewardedAdHandle[] adRef, RewardedAdListener callback) {
        this.adRef = adRef;
        this.callback = callback;
    }

    public void onAdLoaded(RewardedAdHandle ad) {
        Log.d("RewardedAdSSV", "Rewarded ad loaded");
        adRef[0] = ad;
        callback.onAdLoaded();
    }

    public void onAdFailedToLoad(String error) {
        Log.d("RewardedAdSSV", "Rewarded ad failed to load: " + error);
        adRef[0] = null;
        callback.onAdFailedToLoad(error);
    }
}
