// Stands in for Firebase Auth's AuthResult: the outcome of a sign-in that succeeded.
package com.google.firebase.auth;

/**
 * Empty here, while Firebase's AuthResult is an interface giving the user.
 */
public class AuthResult {
}
