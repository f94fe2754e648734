/*
 * Turns the create-user outcome into either the next sign-up step or a state where the user can
 * retry.
 */
package unnamed;

import android.widget.Button;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.models.UserProfileApiResponse;

/**
 * Kind 0: the answer to create-user from the last sign-up step. Success goes on to
 * PreferencesWriteTask 25 (delete the incomplete sign-up, then register the session); otherwise
 * Next can be pressed again and the error shows.
 */
public final class FragmentHolder implements UserProfileApiResponse {
    public final SelectHowEarnRewardFragment fragment;
    public final int kind;

    public FragmentHolder(SelectHowEarnRewardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // run is called directly, so the task's work starts on whichever thread delivered the
        // success.
        new PreferencesWriteTask(this, 25).run();
    }

    @Override
    public void onError(String error) {
        // The button is re-enabled only while the view binding exists. The toast is skipped when
        // the fragment has no context, because requireContext would throw.
        if (fragment.binding != null) ((Button) fragment.binding.nextButton).setEnabled(true);
        // String.valueOf shows a null error as "null" instead of failing.
        if (fragment.getContext() != null) AppUtils.showToastOnMain(fragment.requireContext(), String.valueOf(error));
    }

    @Override
    public void onFailure(Exception e) {
        if (fragment.binding != null) ((Button) fragment.binding.nextButton).setEnabled(true);
        // The exception itself is not shown to the user, who sees the generic try-later message.
        if (fragment.getContext() != null) AppUtils.showToastOnMain(fragment.requireContext(), fragment.getString(R.string.something_went_wrong_please_try_later));
    }
}
