// Stands in for Firebase Auth's internal listener told of a refreshed user profile (zzj).
package com.google.firebase.auth.internal;

public interface zzj {
    void zza(Object userProfile, zzad user);
}
