/*
 * Closes the shared progress dialog when the consent-revoked send reports back.
 */
package unnamed;

/** After the CONSENT_REVOKED event was sent: closes the loader the detail screen showed. */
public final class ConsentRevokedCallback implements ApptopiaCallback {
    public final BaseActivity activity;

    public ConsentRevokedCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean success) {
        // success is not checked, so the loader closes on failure too.
        DialogUtils.dismissProgressDialog();
    }
}
