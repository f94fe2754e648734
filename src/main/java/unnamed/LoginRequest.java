/*
 * An immutable bundle of the four log-in inputs, typed as Object so each reader must cast them.
 * The fields are set once in the constructor and never change.
 */
package unnamed;

/** What the log-in check (SwitchingCallback's default kind) compares the stored users with. */
public final class LoginRequest {
    public final Object activity;
    public final Object phoneNumber;
    public final Object password;
    public final Object countryCode;

    public LoginRequest(Object activity, Object phoneNumber, Object password, Object countryCode) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.countryCode = countryCode;
    }
}
