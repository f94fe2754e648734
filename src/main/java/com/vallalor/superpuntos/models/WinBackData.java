/*
 * Immutable carrier of the user id and offer id read from a win-back link; both are set once and
 * only read.
 */
package com.vallalor.superpuntos.models;

/** A win-back link opened from outside the app: whose it is and which offer it brings back. */
public class WinBackData {
    private final String uid;
    private final String offerId;

    public WinBackData(String uid, String offerId) {
        this.uid = uid;
        this.offerId = offerId;
    }

    public String getUid() {
        return uid;
    }

    public String getOfferId() {
        return offerId;
    }
}
