// Stands in for Firebase Auth's internal signed-in user record; getAccessToken() gives its access token.
package com.google.firebase.auth.internal;

public class SignedInUser {
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
