/*
 * Dispatches a code auto-retrieval timeout to Firebase phone-auth callbacks. It passes along the
 * verification ID that was stored when the event was constructed.
 */
package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneVerificationTimeoutHandler implements VerificationEvent {

    public final String verificationId;

    public PhoneVerificationTimeoutHandler(AuthRequest authRequest, String verificationId) {
        this.verificationId = verificationId;
    }

    @Override // unnamed.VerificationEvent
    public void dispatchVerificationCompleted(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        callbacks.onCodeAutoRetrievalTimeOut(verificationId);
    }
}
