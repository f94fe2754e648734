/*
 * Runs by kind. Kind 6 starts the inventory load and sets dataLoaded from its completion callback.
 * Every other kind, unless the activity is already finishing, opens LoginActivity and finishes the
 * splash so that Back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.activity.SplashActivity;

/**
 * Splash steps. 0: no stored session, open the login screen. 6: (own thread) loads the offer
 * inventory for the home screen and marks the data as loaded.
 */
public final class SplashTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            AppUtils.loadInventoryOffers(() -> activity.dataLoaded = true);
            return;
        }
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
