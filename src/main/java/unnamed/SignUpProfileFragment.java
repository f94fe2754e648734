/*
 * Collects a name, an email and an optional invitation code. save checks the name, stores name and
 * email on the shared user, shows a progress dialog and sends the update, with ProfileUiAction
 * kind 0 as its follow-up. submitReferral then either goes straight to ProfileUiAction kind 1 or
 * posts the code as JSON. showError is the common exit for failures from any step.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Last sign-up step ("SignUpProfileScreen"), once the account exists: name and email are saved
 * (update-user); an invitation code is sent to the referral service (answer in TypedWrapper).
 * Then the app opens (ProfileUiAction 1).
 */
public class SignUpProfileFragment extends Fragment {
    public EditText nameInput, emailInput, referralInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_signup_profile, container, false);
        nameInput = root.findViewById(R.id.etName);
        emailInput = root.findViewById(R.id.etMail);
        referralInput = root.findViewById(R.id.etReferralCode);
        root.findViewById(R.id.btnNext).setOnClickListener(v -> save());
        return root;
    }

    public final void save() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        // Only the name is required; an empty email is saved as "".
        if (TextUtils.isEmpty(name)) {
            nameInput.setError("Ingresa tu nombre");
            return;
        }
        // The shared user is changed before the server call, so it holds the new values even when
        // the update fails.
        Constants.USER.setName(name);
        Constants.USER.setEmail(email);
        DialogUtils.showProgressDialog(requireContext(), "");
        try {
            AppUtils.updateUser(requireActivity(), new JSONObject().put("name", name).put("email", email), new ProfileUiAction(this, 0));
        } catch (Exception e) {
            // Any exception while building the body or starting the update closes the dialog
            // through showError and shows its message.
            showError(e.getMessage());
        }
    }

    /** The profile is saved: an entered invitation code is checked, otherwise the app opens. */
    public final void submitReferral() {
        String code = referralInput.getText().toString().trim();
        if (code.isEmpty()) {
            // With no code, the next step runs at once on the current thread and no request is
            // made.
            new ProfileUiAction(this, 1).run();
            return;
        }
        try {
            // The body always carries is_dev false, and uid comes from the shared user.
            String json = new JSONObject().put("referral_code", code).put("uid", Constants.USER.getUid()).put("is_dev", false).toString();
            Request request = new Request.Builder().url(Constants.REFERRAL_REWARD_URL)
                    .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).build();
            // enqueue returns at once; TypedWrapper gets the answer later on an OkHttp background
            // thread.
            AppUtils.httpClient.newCall(request).enqueue(new TypedWrapper(this, 0));
        } catch (Exception e) {
            showError(e.getMessage());
        }
    }

    /** Closes the progress and shows the message (from any thread). */
    public final void showError(final String message) {
        // Without an attached activity there is nowhere to show the message, so it is dropped.
        if (getActivity() == null) return;
        requireActivity().runOnUiThread(() -> {
            DialogUtils.dismissProgressDialog();
            // A null message, such as from an exception that has none, falls back to the generic
            // string resource.
            AppUtils.showToastOnMain(requireContext(), message == null ? getString(R.string.something_went_wrong_please_try_later) : message);
        });
    }
}
