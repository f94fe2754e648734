package unnamed;

import com.vallalor.superpuntos.models.UserExistsApiResponse;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;

import org.json.JSONObject;

/**
 * The answer to "is this phone taken" on sign-up step 1. Taken: PreferencesWriteTask's default
 * kind (toast, close progress). Free: the phone is recorded as an incomplete sign-up and the
 * group step follows.
 */
public final class DialogFragmentWrapper implements UserExistsApiResponse {
    public final DialogFragmentHolder holder;
    public final String countryCode, phone, countryNameCode;

    public DialogFragmentWrapper(DialogFragmentHolder holder, String countryCode, String phone, String countryNameCode) {
        this.holder = holder;
        this.countryCode = countryCode;
        this.phone = phone;
        this.countryNameCode = countryNameCode;
    }

    @Override
    public void onUserExists() {
        new PreferencesWriteTask(this, 29).run();
    }

    @Override
    public void onUserNotFound() {
        holder.dismissDialog();
        if (!holder.isAdded()) return;
        try {
            JSONObject payload = new JSONObject().put("phone", phone).put("countryCode", countryCode).put("countryNameCode", countryNameCode);
            AppUtils.createIncompleteUser(holder.requireActivity(), payload, new IncompleteUserCallback(null));
        } catch (Exception e) {
            android.util.Log.e("IncompleteUserAPI", "payload", e);
        }
        ((NewSignupActivity) holder.requireActivity()).goToStep(1);
    }

    @Override
    public void onError(String message) {
        holder.dismissDialog();
        if (holder.getContext() != null) AppUtils.showToastOnMain(holder.requireContext(), String.valueOf(message));
    }
}
