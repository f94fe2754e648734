/*
 * Callback pair for receiving country access settings or an error message.
 */
package com.vallalor.superpuntos.models;

public interface RegistrationCountryAccessResponse {
    /**
     * Does nothing by default, so implementers need only supply onError.
     */
    default void onSuccess(RegistrationCountryAccess registrationCountryAccess) {

    }
    void onError(String error);
}
