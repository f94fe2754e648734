/*
 * Fetches the remote auto_event_setup_enabled field for the current advertiser id once. It saves
 * the answer, stamped with the task's timestamp, into the shared AutoEventSetupConfig state. It
 * does nothing when AutoEventSetupConfig is already listed as crashing, the feature flag is off,
 * the remote config is absent or disabled, or no advertiser id is available. Any throwable is
 * handed to CrashShieldHandler.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

/** Fetches whether auto event setup is enabled for the advertiser and stores the result. */
public final class AutoEventSetupTask implements Runnable {
    public final long timestamp;

    public AutoEventSetupTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long time = timestamp;
        // A class already marked as crashing is skipped before the try, so inProgress is not reset
        // on this path.
        if (CrashShieldHandler.crashingObjects.contains(AutoEventSetupConfig.class)) {
            return;
        }
        try {
            if (AutoEventSetupConfig.featureFlag.isEnabled()) {
                RemoteConfig remoteConfig = ConfigRepository.fetchConfig(SdkContext.getApplicationContext(),  false);
                if (remoteConfig != null && remoteConfig.enabled) {
                    AdvertiserInfo info = ProtoUtil.getAdvertiserInfo(SdkContext.getContext());
                    String advertiserId = null;
                    if (info != null && info.getAdvertiserId() != null) {
                        advertiserId = info.getAdvertiserId();
                    }
                    if (advertiserId != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("advertiser_id", advertiserId);
                        bundle.putString(
                                "fields",
                                "auto_event_setup_enabled");
                        String tag = ApiRequest.tag;
                        ApiRequest request = BitmapTarget.newRequest(null, "app", null);
                        request.parameters = bundle;

                        JSONObject object = request.execute().jsonObject;
                        // A response with no JSON body leaves the stored state unchanged.
                        if (object != null) {
                            AutoEventSetupState state = AutoEventSetupConfig.state;
                            state.enabled = object.optBoolean("auto_event_setup_enabled", false);
                            state.timestamp = time;
                            AutoEventSetupConfig.instance.save(state);
                        }
                    }
                }
            }
            // Cleared on every path that does not throw, including the skips inside the try, so a
            // later run can start. When an exception is thrown, the flag stays set.
            AutoEventSetupConfig.inProgress.set(false);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(AutoEventSetupConfig.class, e);
        }
    }
}
