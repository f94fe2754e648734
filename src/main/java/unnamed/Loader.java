/*
 * Only hides: hide forwards to DialogUtils.dismissProgressDialog, and nothing here shows the
 * dialog.
 */
package unnamed;

/** The app's blocking progress dialog (shown with DialogUtils.showProgressDialog). */
public final class Loader {
    public static void hide() {
        DialogUtils.dismissProgressDialog();
    }
}
