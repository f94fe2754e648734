/*
 * Bundles a default policy string with per-country settings, kept in a map whose string keys the
 * code never ties to any country field.
 */
package com.vallalor.superpuntos.models;

import java.util.HashMap;
import java.util.Map;

import unnamed.Model;

@Model
public class RegistrationCountryAccess {

    private String defaultPolicy;
    /**
     * Starts empty rather than null, and the getter returns this same map, so changes made through
     * it alter this object.
     */
    private Map<String, RegistrationAllowedCountry> allowedCountries = new HashMap<>();

    public Map<String, RegistrationAllowedCountry> getAllowedCountries() {
        return allowedCountries;
    }

    public String getDefaultPolicy() {
        return defaultPolicy;
    }

    public void setAllowedCountries(Map<String, RegistrationAllowedCountry> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    public void setDefaultPolicy(String defaultPolicy) {
        this.defaultPolicy = defaultPolicy;
    }
}
