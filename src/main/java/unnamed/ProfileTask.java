/*
 * Receives the result of a ProfileActivity profile update request. Success hands off to a
 * PreferencesWriteTask with the same kind, which carries the update on. An error or failure closes
 * the progress dialog and shows a toast on the main thread.
 */
package unnamed;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

/**
 * The answer to a profile update (kind 18: name and email; kind 19: photo); success goes to
 * PreferencesWriteTask of the same kind, an error closes the progress with a toast.
 */
public final class ProfileTask implements UserProfileApiResponse {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileTask(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        new PreferencesWriteTask(this, kind).run();
    }

    @Override
    public void onError(String error) {
        DialogUtils.dismissProgressDialog();
        // A server message is shown as given; a null message falls back to the generic try-later
        // string.
        AppUtils.showToastOnMain(activity, error != null ? error : activity.getString(R.string.something_went_wrong_please_try_later));
    }

    @Override
    public void onFailure(Exception e) {
        // The exception itself is never shown to the user; only the generic string is.
        DialogUtils.dismissProgressDialog();
        AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
    }
}
