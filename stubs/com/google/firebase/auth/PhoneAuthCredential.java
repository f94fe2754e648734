// Stands in for Firebase Auth's PhoneAuthCredential: a verification id and the code the user entered.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public final String verificationId, smsCode;

    public PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
