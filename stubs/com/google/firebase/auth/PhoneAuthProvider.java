// Stands in for Firebase Auth's PhoneAuthProvider: no SMS is sent; the code is kept in lastSmsCode for the user (or a test) to read.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneAuthProvider {
    /** The last code "sent" and the number it went to; read them as a user reads the SMS. */
    public static volatile String lastSmsCode, lastPhoneNumber;
    /** verification id -> {phone, code} of every code sent in this process. */
    static final Map<String, String[]> sent = new ConcurrentHashMap<>();
    static final SecureRandom random = new SecureRandom();

    /**
     * Checks the number (E.164 once spaces and dashes are dropped), keeps a fresh 6-digit code
     * under a new verification id and reports onCodeSent on the main thread; a bad number reports
     * onVerificationFailed. onCodeAutoRetrievalTimeOut follows after the timeout, as no SMS is read.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber == null ? "" : options.phoneNumber.replaceAll("[\\s()-]", "");
        if (!phone.matches("\\+[1-9][0-9]{5,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        // options.forceResendingToken is never read, so a resend is just a fresh code under a new
        // id.
        sent.put(verificationId, new String[]{phone, code});
        lastPhoneNumber = phone;
        lastSmsCode = code;
        Log.i("PhoneAuthProvider", "SMS to " + phone + ": your verification code is " + code);
        // onVerificationCompleted is never called here, while Firebase calls it on instant
        // verification or auto-retrieval.
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        main.postDelayed(() -> callbacks.onCodeAutoRetrievalTimeOut(verificationId), options.timeoutMillis);
    }

    /** The credential the user's entered code makes; FirebaseAuth.signInWithCredential checks it. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
