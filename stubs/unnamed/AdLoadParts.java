// Stands in for Google Mobile Ads load internals named by TypedWrapper (RewardedAd.load path: feature flags, background executor, load task, request loader).
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's rewarded-ad load callbacks, as TypedWrapper answers them. */
interface AdLoadListener extends RewardedAdListener {
    void onAdLoaded();
    void onAdFailedToLoad(String error);
}

final class AdRequestHolder { Object request; }

/** RewardedAdLoadCallback: loaded with the ad, or failed with a message. */
abstract class AdLoadCallback {
    void onAdLoaded(Object ad) {}
    void onAdFailedToLoad(String error) {}
}

/** The ad request against the ad server; there is none here, so every load reports no fill. */
final class AdRequestLoader {
    final int kind;
    final Context context;
    final Object request;

    AdRequestLoader(int kind, Context context, Object request) {
        this.kind = kind;
        this.context = context;
        this.request = request;
    }

    void load(AdLoadCallback callback) { callback.onAdFailedToLoad("No fill."); }
}

/** Loads on the background executor (kind 7). */
final class AdLoadTask implements Runnable {
    final int kind;
    final Context context;
    final AdRequestHolder request;
    final AdLoadCallback callback;
    final boolean flag;

    AdLoadTask(int kind, Context context, AdRequestHolder request, AdLoadCallback callback, boolean flag) {
        this.kind = kind;
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() { new AdRequestLoader(0, context, request.request).load(callback); }
}

final class AdFeatureFlags {
    static final Object backgroundLoadFlag = "gads:rewarded_load_in_background:enabled";
    static void initialize(Context context) {}
}

final class AdFlagSet {
    Object getValue(Object flag) { return Boolean.FALSE; }
}

final class AdConfigHolder {
    static final AdConfigHolder instance = new AdConfigHolder();
    final AdFlagSet flags = new AdFlagSet();
}

final class AdExperiments { static final FlagValue backgroundLoading = new FlagValue(Boolean.FALSE); }

final class AdExecutors { static final Executor background = Executors.newSingleThreadExecutor(); }
