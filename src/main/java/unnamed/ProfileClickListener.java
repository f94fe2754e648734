/*
 * One listener class serves several profile buttons, and kind picks the action in onClick.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;

import org.json.JSONObject;

/**
 * Profile buttons: 0 saves name and email (update-user, then ProfileTask 18), 1 asks to delete
 * the account and signs out, 2 picks a new photo, 3 goes back.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AppCompatEditText etName = (AppCompatEditText) activity.binding.etName;
                String name = String.valueOf(etName.getText()).trim();
                String email = String.valueOf(((AppCompatEditText) activity.binding.etMail).getText()).trim();
                // Only the name is required; the email is saved without any check.
                if (TextUtils.isEmpty(name)) {
                    etName.setError("Ingresa tu nombre");
                    return;
                }
                // Constants.USER is updated before the request is sent, so the new values stay in
                // place locally even if the update fails.
                Constants.USER.setName(name);
                Constants.USER.setEmail(email);
                DialogUtils.showProgressDialog(activity, "Actualizando perfil");
                try {
                    // The request's result is handled by ProfileTask kind 18.
                    AppUtils.updateUser(activity, new JSONObject().put("name", name).put("email", email), new ProfileTask(activity, 18));
                } catch (Exception e) {
                    // Any exception while building or sending the request goes to the same task's
                    // failure handler as a failed request does.
                    new ProfileTask(activity, 18).onFailure(e);
                }
                break;
            }
            case 1:
                DialogUtils.showCommonDialog(activity, "Eliminar cuenta", "¿Seguro que quieres eliminar tu cuenta?",
                        activity.getString(R.string.yes), activity.getString(R.string.no), Boolean.TRUE, option -> {
                            // Only option 0 triggers logout; any other option leaves the user
                            // signed in.
                            if (option == 0) App.instance.logout();
                        });
                break;
            case 2:
                // Opens the activity's content picker for any image type. The chosen image is
                // handled by the result callback of ProfileActivity's launcher.
                activity.imagePickerLauncher.launch("image/*");
                break;
            default:
                // Every kind other than 0, 1 and 2 closes the screen.
                activity.finish();
                break;
        }
    }
}
