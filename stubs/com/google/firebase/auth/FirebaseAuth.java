// Stands in for Firebase Auth: phone sign-in checked against the codes PhoneAuthProvider "sent"; nothing leaves the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        // No FirebaseApp is needed here, while Firebase's getInstance throws when the default app
        // is not initialized.
        return instance;
    }

    /** Succeeds when the entered code is the one sent for that verification id, else fails as Firebase does. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] sent = credential.verificationId == null ? null : PhoneAuthProvider.sent.get(credential.verificationId);
        if (sent == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The verification ID used to create the phone auth credential is invalid."));
        }
        if (!sent[1].equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The sms verification code used to create the phone auth credential is invalid."));
        }
        return Tasks.forResult(new AuthResult());
    }
}
