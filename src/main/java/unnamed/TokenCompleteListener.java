/*
 * Handles the result of an FCM token request made by a home screen. A failed or empty result is
 * only logged. Otherwise the token goes onto the in-memory user and is written, with the device
 * name and the app version, as one update under the user's uid. Whether the delayed session check
 * runs is fixed when the listener is built, not when the token arrives.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;

import java.util.HashMap;

/**
 * FCM token of a home screen (kind 1 USA, kind 2 non-USA). The token is stored on the user record
 * as onNewToken does, and the second-session bonus check that onCreate skipped for a user without
 * uid runs here once the uid is known.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final BaseActivity host;
    public final int kind;
    /** Whether onCreate skipped the session check for want of a uid (decided when onCreate built this). */
    public final boolean checkPending = Constants.USER == null || Constants.USER.getUid() == null;

    public TokenCompleteListener(BaseActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            Log.w("Firebase", "Fetching FCM registration token failed", task.getException());
            return;
        }
        User user = Constants.USER;
        // Without a uid there is no record to write to, so the token is dropped and the pending
        // session check is skipped as well.
        if (user == null || user.getUid() == null) return;
        // Keeps the cached user in step with the record written below.
        user.setFcmToken(task.getResult());
        HashMap<String, Object> updates = new HashMap<>();
        updates.put("fcmToken", task.getResult());
        updates.put("phoneModel", HomeActivity.getDeviceName());
        updates.put("version", Constants.USER_VERSION);
        AppUtils.validateAndWriteUser(null, user.getUid(), updates);
        // kind 1 is HomeActivity (session check = HomeRunnable 1), kind 2 NonUSAHomeActivity (0).
        if (checkPending) AppUtils.checkSessionVerified(host, new HomeRunnable(host, kind == 1 ? 1 : 0));
    }
}
