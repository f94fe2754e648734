/*
 * Guards the splash's one-time move to the home screen: a launchStarted flag on the activity makes
 * every later run do nothing.
 */
package unnamed;

import com.vallalor.superpuntos.activity.SplashActivity;

/** Kind 0: the user is loaded, so the splash opens the home screen for the user's country once. */
public final class UserFetchTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public UserFetchTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.launchStarted || activity.isFinishing()) return;
        // The flag is set before startActivity, so a second run, even one already queued, returns
        // at the check.
        activity.launchStarted = true;
        activity.startActivity(AppUtils.getHomeIntent(activity));
        activity.finish();
    }
}
