/*
 * Wraps a PhoneAuthCredential so it can be handed on to Firebase phone-auth callbacks.
 */
package unnamed;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Implementation of {@link VerificationEvent} that reports a completed
 * verification with a {@link PhoneAuthCredential}.
 */
public final class PhoneCredentialCallback
    implements VerificationEvent {
  public final com.google.firebase.auth.PhoneAuthCredential credential;

  public PhoneCredentialCallback(
      AuthRequest authRequest,
      com.google.firebase.auth.PhoneAuthCredential credential) {
    this.credential = credential;
  }

  /**
   * Passes the stored credential to onVerificationCompleted on the given callbacks.
   */
  @Override
  public final void dispatchVerificationCompleted(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
    callbacks.onVerificationCompleted(credential);
  }
}
