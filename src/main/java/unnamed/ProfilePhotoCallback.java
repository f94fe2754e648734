/*
 * Runs once the upload has finished. It asks the same storage reference for its download URL, then
 * stores that URL locally and on the backend.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.vallalor.superpuntos.activity.ProfileActivity;
import com.vallalor.superpuntos.helper.Constants;

import org.json.JSONObject;

/** Kind 0: the new photo is uploaded; its download URL becomes the user's photo (update-user, then ProfileTask 19). */
public final class ProfilePhotoCallback implements OnSuccessListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfilePhotoCallback(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object snapshot) {
        // The snapshot is not read; the URL comes from photoUploadRef, which must still point at
        // the uploaded file. A failed URL lookup goes to TaskCallback kind 3 instead.
        activity.photoUploadRef.getDownloadUrl().addOnSuccessListener(uri -> {
            // The local user gets the URL before the backend call, so it stays set even if the
            // update fails.
            Constants.USER.setUri(uri.toString());
            try {
                AppUtils.updateUser(activity, new JSONObject().put("uri", uri.toString()), new ProfileTask(activity, 19));
            } catch (Exception e) {
                new ProfileTask(activity, 19).onFailure(e);
            }
        }).addOnFailureListener(new TaskCallback(3));
    }
}
