/*
 * Separates a backend answer that reports no success, which carries a message, from a request or
 * parse failure, which carries the exception.
 */
package com.vallalor.superpuntos.models;

/** Result of a user-profile request (create, look up, update, change password), on the UI thread. */
public interface UserProfileApiResponse {
    void onSuccess();

    /** The backend answered without success; error is its message. */
    void onError(String error);

    /** The request failed or its answer could not be read. */
    void onFailure(Exception e);
}
