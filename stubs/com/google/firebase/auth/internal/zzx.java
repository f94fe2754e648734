// Stands in for Firebase Auth's internal AuthResult over a user (zzx).
package com.google.firebase.auth.internal;

public class zzx {
    public final zzad user;

    public zzx(zzad user) {
        this.user = user;
    }
}
