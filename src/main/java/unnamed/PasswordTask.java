/*
 * Result listener for the password change, tied to the activity that shows the progress dialog and
 * the toasts.
 */
package unnamed;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

/**
 * Kind 1: the answer to RecreatePasswordActivity's password change. Success goes to
 * PreferencesWriteTask 21 (toast, back to login); an error or failure closes the progress and
 * shows the backend's message or a generic one.
 */
public final class PasswordTask implements UserProfileApiResponse {
    public final BaseActivity activity;
    public final int kind;

    public PasswordTask(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // The progress dialog is not closed here. Success handling runs in PreferencesWriteTask
        // kind 21, which receives this listener.
        new PreferencesWriteTask(this, 21).run();
    }

    @Override
    public void onError(String error) {
        DialogUtils.dismissProgressDialog();
        // A null error falls back to the generic text, so a toast always appears.
        AppUtils.showToastOnMain(activity, error != null ? error : activity.getString(R.string.something_went_wrong_please_try_later));
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissProgressDialog();
        AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
    }
}
