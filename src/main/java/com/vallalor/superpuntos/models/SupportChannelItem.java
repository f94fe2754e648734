/*
 * Maps one support channel's on/off switch and contact fields through setters.
 */
package com.vallalor.superpuntos.models;

/** One support channel of admin/supportChannels (email, phone or WhatsApp): on or off, and where to reach it. */
public class SupportChannelItem {
    /**
     * Defaults to false, so a channel whose enabled flag never gets set reads as off.
     */
    private boolean enabled;
    private String address;
    private String phoneNumber;

    /**
     * Fields start null or false and are filled only through the setters.
     */
    public SupportChannelItem() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
