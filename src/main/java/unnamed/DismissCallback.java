/*
 * Callback run once a dialog the user closed has been dismissed; it takes no arguments.
 */
package unnamed;

/** Told when a dialog the user closed is gone. */
public interface DismissCallback {
    void onDismiss();
}
