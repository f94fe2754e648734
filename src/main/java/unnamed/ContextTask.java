package unnamed;

import com.singular.sdk.Singular;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;

/**
 * Kind 15: a log-in matched. Stores the session the way sign-up does (session, phone, uid in
 * the "login" preferences), links the uid and opens the home screen for the user's country.
 */
public final class ContextTask implements Runnable {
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
        Constants.PHONE = countryCode + phone;
        AppUtils.getLoginPrefs(activity).edit()
                .putBoolean("session", true)
                .putString("phone", Constants.PHONE)
                .putString("uid", user.getUid())
                .apply();
        App.updateUserId(user.getUid());
        activity.startActivity(AppUtils.getHomeIntent(activity).setFlags(268468224));
        activity.finish();
    }
}
