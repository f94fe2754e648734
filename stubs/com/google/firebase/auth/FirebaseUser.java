// Stands in for Firebase Auth's FirebaseUser: the signed-in phone user.
package com.google.firebase.auth;

public class FirebaseUser {
    public final String uid, phoneNumber;

    public FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
