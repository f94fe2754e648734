/*
 * One object serves the sign-up profile fragment in two roles. As a Runnable it closes the
 * progress dialog and finishes sign-up. As the response listener for saving name and email,
 * success moves on to submitReferral, while both error paths go to the fragment's showError.
 */
package unnamed;

import android.content.Intent;

import com.vallalor.superpuntos.models.UserProfileApiResponse;

/**
 * The sign-up profile step. Kind 0: the answer to saving name and email (then the invitation code
 * is checked). Kind 1: sign-up is done; the home screen opens in a new task.
 */
public final class ProfileUiAction implements Runnable, UserProfileApiResponse {
    public final SignUpProfileFragment fragment;
    public final int kind;

    public ProfileUiAction(SignUpProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DialogUtils.dismissProgressDialog();
        // The fragment may be detached by the time this runs, and requireActivity below would then
        // throw, so only the dialog is closed.
        if (fragment.getActivity() == null) return;
        // NEW_TASK together with CLEAR_TASK drops the whole sign-up back stack, so Back from home
        // cannot return to it.
        fragment.startActivity(AppUtils.getHomeIntent(fragment.requireActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        fragment.requireActivity().finish();
    }

    @Override
    public void onSuccess() {
        fragment.submitReferral();
    }

    @Override
    public void onError(String error) {
        fragment.showError(error);
    }

    @Override
    public void onFailure(Exception e) {
        // A failure passes null, so no server text reaches showError.
        fragment.showError(null);
    }
}
