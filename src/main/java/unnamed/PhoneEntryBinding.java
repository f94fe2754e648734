/*
 * A plain holder for the views of the sign-up phone step, filled in by whoever inflated the
 * layout. Nothing is looked up here, so each field is exactly the view that was passed in,
 * possibly null.
 */
package unnamed;

import android.view.View;

/** View binding of the sign-up phone step (DialogFragmentHolder): the views its click handler reads. */
public final class PhoneEntryBinding {
    public final View root;
    public final View countryCodePicker;
    public final View phoneEditText;
    public final View passwordEditText;
    public final View passwordInputLayout;
    public final View termsCheckBox;
    public final View smsOptInCheckBox;

    public PhoneEntryBinding(View root, View countryCodePicker, View phoneEditText, View passwordEditText,
            View passwordInputLayout, View termsCheckBox, View smsOptInCheckBox) {
        this.root = root;
        this.countryCodePicker = countryCodePicker;
        this.phoneEditText = phoneEditText;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.termsCheckBox = termsCheckBox;
        this.smsOptInCheckBox = smsOptInCheckBox;
    }
}
