/*
 * Handles the completion of two play-services tasks. Kind 4 only records whether the task
 * succeeded, in the splash screen's tokenRefreshed flag. Any other kind treats the result as the
 * push token.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.vallalor.superpuntos.activity.SplashActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;

import java.util.HashMap;

/**
 * 1 (home): the push token arrived; it is stored on the user record like
 * MyFirebaseMessagingService.onNewToken does. 4 (splash): the server time was written to
 * rulesForUser/currentTime, so the splash marks that step done.
 */
public final class CompleteListener implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public CompleteListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 4) {
            ((SplashActivity) owner).tokenRefreshed = task.isSuccessful();
            return;
        }
        if (!task.isSuccessful()) {
            Log.w("HomeActivity", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // The result is read only after the success check, because getResult on a failed Task
        // throws.
        String token = (String) task.getResult();
        User user = Constants.USER;
        user.setFcmToken(token);
        // The token is always set on the in-memory user first; the remote write happens only when
        // that user has a uid.
        if (user.getUid() != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("fcmToken", token);
            AppUtils.validateAndWriteUser(null, user.getUid(), data);
        }
    }
}
