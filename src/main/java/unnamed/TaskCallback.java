/*
 * Failure listener for an upload task. Whatever the kind, a failure dismisses the shared progress
 * dialog, logs the exception under the ProfilePhoto tag, and shows the generic error toast.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vallalor.superpuntos.application.App;

/**
 * Kind 3: a failed profile-photo upload closes the progress with a toast. With a completion
 * source it is the binder callback of a one-way service request (nothing comes back here).
 */
public final class TaskCallback implements OnFailureListener {
    public final int kind;
    public final TaskCompletionSource completionSource;

    public TaskCallback(int kind) {
        this.kind = kind;
        this.completionSource = null;
    }

    public TaskCallback(TaskCompletionSource completionSource) {
        this.kind = 0;
        this.completionSource = completionSource;
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissProgressDialog();
        android.util.Log.e("ProfilePhoto", "Upload failed", e);
        // The toast uses the application instance. When App.instance is null the toast is skipped,
        // so a failure at that point is only logged.
        if (App.instance != null) AppUtils.showToastOnMain(App.instance, App.instance.getString(com.vallalor.superpuntos.R.string.something_went_wrong_please_try_later));
    }
}
