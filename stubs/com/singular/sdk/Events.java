// Stands in for Singular's standard event names.
package com.singular.sdk;

public enum Events {
    sngCompleteRegistration("sng_complete_registration");

    final String eventName;

    Events(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return eventName;
    }
}
