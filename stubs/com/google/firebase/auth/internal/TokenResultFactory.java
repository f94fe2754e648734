// Stands in for Firebase Auth's internal token-result factory.
package com.google.firebase.auth.internal;

public final class TokenResultFactory {
    public static Object create(Object user) {
        return user;
    }
}
