/*
 * Routes the three lookup outcomes. Success passes the shared Constants.USER, and a refusal passes
 * a fresh User. A network failure only logs and shows a toast, and never calls onUserLoaded.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.activity.SplashActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

/**
 * Result of the splash user lookup. Success continues with the looked-up user; a lookup the
 * server refuses continues with an empty user, which clears the stored session and restarts.
 */
public final class UserCallback implements UserProfileApiResponse {
    public final SplashActivity activity;

    public UserCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Constants.USER is read when this runs, so the splash gets the user as it stands at that
        // moment.
        SplashActivity.onUserLoaded(activity, Constants.USER);
    }

    @Override
    public void onError(String error) {
        Log.e("SplashActivity", "lookup-user refused: " + error);
        SplashActivity.onUserLoaded(activity, new User());
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("SplashActivity", "lookup-user failed", e);
        AppUtils.showToastOnMain(activity, "Error de red, intenta nuevamente.");
    }
}
