/*
 * Runs after a matched log-in. It stores the session in preferences, registers the uid, then
 * starts a user lookup with itself as the response. All three lookup outcomes lead to openHome, so
 * a failed lookup does not keep the user out. openHome clears the task, so back does not return to
 * log-in.
 */
package unnamed;

import android.content.Intent;

import com.singular.sdk.Singular;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

/**
 * Kind 15: a log-in matched. Stores the session the way sign-up does (session, phone, uid in
 * the "login" preferences), links the uid, then looks the user up as the splash does (which
 * loads the backend's record and marks the user migrated, so home follows usersEncrypted/uid)
 * and opens the home screen for the user's country.
 */
public final class ContextTask implements Runnable, UserProfileApiResponse {
    public final LoginActivity activity;
    public final User user;
    public final String phone;
    public final String password;
    public final String countryCode;
    public final int kind;

    public ContextTask(LoginActivity activity, User user, String phone, String password, String countryCode, int kind) {
        this.activity = activity;
        this.user = user;
        this.phone = phone;
        this.password = password;
        this.countryCode = countryCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Country code and number join with no separator, e.g. "+34" and "600" give "+34600"; the
        // stored phone and the lookup both use this value.
        Constants.PHONE = countryCode + phone;
        // apply writes to disk later, but the values are in memory at once, so reads in this
        // process see them.
        AppUtils.getLoginPrefs(activity).edit()
                .putBoolean("session", true)
                .putString("phone", Constants.PHONE)
                .putString("uid", user.getUid())
                .apply();
        App.updateUserId(user.getUid());
        AppUtils.lookupUser(activity, Constants.PHONE, this, null);
    }

    @Override
    public void onSuccess() {
        openHome();
    }

    /** The lookup failed: home opens with the record the log-in read. */
    @Override
    public void onError(String error) {
        openHome();
    }

    @Override
    public void onFailure(Exception e) {
        openHome();
    }

    public void openHome() {
        // A lookup result can arrive while log-in is already finishing; then home is not started.
        if (activity.isFinishing()) return;
        // NEW_TASK together with CLEAR_TASK removes log-in and everything under it, so back from
        // home leaves the app.
        activity.startActivity(AppUtils.getHomeIntent(activity).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
