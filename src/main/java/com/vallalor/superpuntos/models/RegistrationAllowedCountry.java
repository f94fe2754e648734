/*
 * Holds one country's settings as a plain mutable record: a code, a display name, a phone prefix,
 * and two separate flags for access and registration, each read and written through its own
 * accessor.
 */
package com.vallalor.superpuntos.models;

import unnamed.Model;

@Model
public class RegistrationAllowedCountry {

    private String iso2;
    private String name;
    private String phoneCountryCode;
    /**
     * Starts true, so a new instance allows access until told otherwise, while registrationEnabled
     * starts at the boolean default of false.
     */
    private boolean accessEnabled = true;
    private boolean registrationEnabled;

    public String getIso2() {
        return iso2;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public boolean isAccessEnabled() {
        return accessEnabled;
    }

    public boolean isRegistrationEnabled() {
        return registrationEnabled;
    }

    public void setAccessEnabled(boolean accessEnabled) {
        this.accessEnabled = accessEnabled;
    }

    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setRegistrationEnabled(boolean registrationEnabled) {
        this.registrationEnabled = registrationEnabled;
    }
}
