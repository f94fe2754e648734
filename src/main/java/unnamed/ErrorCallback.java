/*
 * Single-method callback that receives the error message as a string.
 */
package unnamed;

/** Receives an error message (run through ErrorReporter on the owner's executor). */
public interface ErrorCallback {
    void onError(String message);
}
