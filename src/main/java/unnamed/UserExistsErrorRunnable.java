/*
 * Runs after the user-exists request fails to send. The failure is logged with its stack trace,
 * and then the shared progress dialog is closed so the screen is not left on the loader.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.models.UserExistsApiResponse;

/** The user-exists request could not be sent: logs it and closes the loader. */
public final class UserExistsErrorRunnable implements Runnable {
    public final UserExistsApiResponse callback;
    public final Exception error;
    public final int kind;

    public UserExistsErrorRunnable(UserExistsApiResponse callback, Exception error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.e("AppUtils", "user-exists request failed", error);
        DialogUtils.dismissProgressDialog();
    }
}
