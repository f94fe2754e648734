/*
 * Holds the profile screen's views as plain View references, set once in the constructor and never
 * changed. Callers cast each one to its widget type where they use it. The constructor does no
 * lookup itself, so every argument must already have been found from the root; any null passed in
 * stays null.
 */
package unnamed;

import android.view.View;

/** View binding of activity_profile (ProfileActivity casts each view where it uses it). */
public final class ProfileViewBinding {
    public final View root;
    public final View btnSave;
    public final View ccp;
    public final View etMail;
    public final View etName;
    public final View etPhoneNumber;
    public final View ivBack;
    public final View llDelete;
    public final View llDynamicFieldsContainer;
    public final View llDynamicFieldsLoading;
    public final View llProfileDynamicSectionContainer;
    public final View nsvFieldsCard;
    public final View profilepic;
    public final View progressDynamicFields;
    public final View tvUserName;
    /** tv_user_name again, under the name the profile-saved step uses. */
    public final View userNameText;

    /**
     * Takes fifteen views; the user-name view is stored twice, so there is one field more than
     * there are parameters.
     */
    public ProfileViewBinding(View root, View btnSave, View ccp, View etMail, View etName, View etPhoneNumber,
            View ivBack, View llDelete, View llDynamicFieldsContainer, View llDynamicFieldsLoading,
            View llProfileDynamicSectionContainer, View nsvFieldsCard, View profilepic, View progressDynamicFields,
            View tvUserName) {
        this.root = root;
        this.btnSave = btnSave;
        this.ccp = ccp;
        this.etMail = etMail;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.llDelete = llDelete;
        this.llDynamicFieldsContainer = llDynamicFieldsContainer;
        this.llDynamicFieldsLoading = llDynamicFieldsLoading;
        this.llProfileDynamicSectionContainer = llProfileDynamicSectionContainer;
        this.nsvFieldsCard = nsvFieldsCard;
        this.profilepic = profilepic;
        this.progressDynamicFields = progressDynamicFields;
        this.tvUserName = tvUserName;
        // The same object as tvUserName, so a change made through either field shows on the one
        // view on screen.
        this.userNameText = tvUserName;
    }
}
