// Stands in for Firebase Auth's internal AuthResult over a user.
package com.google.firebase.auth.internal;

public class UserAuthResult {
    public final SignedInUser user;

    public UserAuthResult(SignedInUser user) {
        this.user = user;
    }
}
