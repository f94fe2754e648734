// Stands in for Google Mobile Ads' RewardedAd: the ad loads at once, and show() reports shown, the reward and dismissal through the app's listeners, as the service does.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RewardedAdHandle {
    /** The reward every ad grants, and a load error to answer with instead of an ad (null: ads load). */
    public static volatile int rewardAmount = 1;
    public static volatile String rewardType = "reward", loadError;
    static final Handler main = new Handler(Looper.getMainLooper());
    public final String adUnitId;
    public final RewardedAdRequest request;
    public AdShowListener showListener;
    public boolean shown;

    RewardedAdHandle(String adUnitId, RewardedAdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, RewardedAdRequest request, RewardedAdLoadListener listener) {
        String error = loadError;
        main.post(() -> {
            if (error != null) listener.onAdFailedToLoad(error);
            else listener.onAdLoaded(new RewardedAdHandle(adUnitId, request));
        });
    }

    public void setFullScreenContentCallback(AdShowListener listener) {
        showListener = listener;
    }

    /** An ad shows once: shown, the reward, then dismissed; a second show fails. */
    public void show(Activity activity, RewardListener rewardListener) {
        main.post(() -> {
            AdShowListener listener = showListener;
            if (shown) {
                if (listener != null) listener.onShowFailed("The ad has already been shown.");
                return;
            }
            shown = true;
            if (listener != null) listener.onAdShown();
            if (rewardListener != null) rewardListener.onUserEarnedReward(rewardAmount, rewardType);
            // Dismissal follows the reward at once here, while in Google Mobile Ads it comes only
            // when the user closes the ad.
            if (listener != null) listener.onAdDismissed();
        });
    }

    public interface RewardListener {
        void onUserEarnedReward(int amount, String type);
    }
}
