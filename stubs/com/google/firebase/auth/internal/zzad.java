// Stands in for Firebase Auth's internal signed-in user record (zzad); zze() gives its access token.
package com.google.firebase.auth.internal;

public class zzad {
    public String accessToken;

    public String zze() {
        return accessToken;
    }
}
