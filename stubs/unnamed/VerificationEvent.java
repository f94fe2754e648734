// Stands in for Firebase Auth's internal phone-verification event, replayed on the app's callbacks.
package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public interface VerificationEvent {
    void dispatchVerificationCompleted(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks);
}
