// Stands in for Firebase Auth's internal token-result factory (zzbg.zza).
package com.google.firebase.auth.internal;

public final class zzbg {
    public static Object zza(Object user) {
        return user;
    }
}
