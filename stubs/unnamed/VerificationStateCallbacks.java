// Stands in for the renamed Firebase Auth OnVerificationStateChangedCallbacks taken by AppUtils.startPhoneVerificationAsync.
package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public abstract class VerificationStateCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
}
