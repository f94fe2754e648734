package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneVerificationTimeoutHandler implements pc6 {

    public final String verificationId;

    public PhoneVerificationTimeoutHandler(kq8 authRequest, String verificationId) {
        this.verificationId = verificationId;
    }

    @Override // unnamed.pc6
    public void a(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        // Passes the stored verification id to the callbacks' auto-retrieval timeout.
        callbacks.onCodeAutoRetrievalTimeOut(verificationId);
    }
}
