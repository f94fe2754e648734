// Stands in for Firebase Auth's internal listener told of a refreshed user profile.
package com.google.firebase.auth.internal;

public interface UserRefreshListener {
    void onUserRefreshed(Object userProfile, SignedInUser user);
}
