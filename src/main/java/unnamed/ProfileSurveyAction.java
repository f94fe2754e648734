/*
 * Dialog callback that opens the profile survey offer from AppUtils in the stored context when the
 * first option (index 0) is chosen; any other option does nothing.
 */
package unnamed;

import android.content.Context;

/** Kind 1: "Ir a encuesta de perfil" in the locked-surveys dialog opens the profile survey. */
public final class ProfileSurveyAction implements DialogCallback {
    public final Context context;
    public final int kind;

    public ProfileSurveyAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onOptionSelected(int option) {
        if (option == 0) AppUtils.openSurveyOffer(context, AppUtils.createProfileSurveyOffer());
    }
}
