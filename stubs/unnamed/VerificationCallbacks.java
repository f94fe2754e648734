// Stands in for the renamed Firebase Auth OnVerificationStateChangedCallbacks that a screen's phone verification extends.
package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public abstract class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
}
