/*
 * A plain holder of the root view and the country code picker, both fixed at construction.
 */
package unnamed;

import android.view.View;

/** View binding of LoginActivity's layout: the views other classes reach through it. */
public final class LoginBinding {
    public final View root;
    public final View countryCodePicker;

    public LoginBinding(View root, View countryCodePicker) {
        this.root = root;
        this.countryCodePicker = countryCodePicker;
    }
}
