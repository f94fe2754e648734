/*
 * Mutable holder for three support channels (email, phone and WhatsApp), each a SupportChannelItem
 * with its own getter and setter and no logic between them.
 */
package com.vallalor.superpuntos.models;

import unnamed.ModelMarker;

@ModelMarker
public class SupportChannelsConfig {
    private SupportChannelItem email;
    private SupportChannelItem phone;
    private SupportChannelItem whatsapp;
    /**
     * Leaves all three channels null until a setter runs, so a reader must null-check each one
     * before using it.
     */
    public SupportChannelsConfig() {
    }
    public SupportChannelItem getEmail() {
        return email;
    }
    public SupportChannelItem getPhone() {
        return phone;
    }
    public SupportChannelItem getWhatsapp() {
        return whatsapp;
    }
    public void setEmail(SupportChannelItem email) {
        this.email = email;
    }
    public void setPhone(SupportChannelItem phone) {
        this.phone = phone;
    }
    public void setWhatsapp(SupportChannelItem whatsapp) {
        this.whatsapp = whatsapp;
    }
}
