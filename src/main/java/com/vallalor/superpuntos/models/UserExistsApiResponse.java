/*
 * Receives the three outcomes of the user-exists check: user found, not found, or an error message
 * from the backend.
 */
package com.vallalor.superpuntos.models;

/** Result of AppUtils.checkUserExists, on the UI thread. */
public interface UserExistsApiResponse {
    void onUserExists();

    void onUserNotFound();

    /** The backend answered without success; message is its error. */
    void onError(String message);
}
