/*
 * The argument is true only for a successful HTTP response, as ApptopiaConsentCallback reports it.
 */
package unnamed;

/** Told whether a usage-data consent event was accepted by the backend. */
public interface ApptopiaCallback {
    void onComplete(boolean success);
}
