// Stands in for Firebase Auth's PhoneAuthOptions: what verifyPhoneNumber needs.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
    public String phoneNumber;
    public long timeoutMillis = 60000L;
    public Activity activity;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public PhoneAuthProvider.ForceResendingToken forceResendingToken;

    public static Builder newBuilder(FirebaseAuth auth) {
        // The auth argument goes unused here.
        return new Builder();
    }

    public static final class Builder {
        final PhoneAuthOptions options = new PhoneAuthOptions();

        public Builder setPhoneNumber(String phoneNumber) {
            options.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            options.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setActivity(Activity activity) {
            options.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            options.callbacks = callbacks;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            options.forceResendingToken = token;
            return this;
        }

        public PhoneAuthOptions build() {
            // Nothing is checked here, while Firebase's build throws when no callbacks were set.
            return options;
        }
    }
}
