/*
 * Immutable pair of a yes-or-no sign-up decision and the ISO-2 country code it was made for, both
 * set once.
 */
package com.vallalor.superpuntos.models;

/** Whether sign-up is open for a country (ISO-2 code), as decided from the registration country access. */
public class CountryAccessDecision {
    public final boolean allowed;
    public final String iso2;

    public CountryAccessDecision(boolean allowed, String iso2) {
        this.allowed = allowed;
        this.iso2 = iso2;
    }
}
