/*
 * Fields are boxed, so keys missing from the JSON stay null. Callers must null-check getSuccess
 * and getAmount before unboxing them.
 */
package com.vallalor.superpuntos.models;

/** Answer of the win-back offer endpoint (read with Gson): whether the bonus was credited, and how much. */
public class WinBackOfferResponse {
    private Boolean success;
    private Double amount;
    private String userMessage;
    private String error;

    public Boolean getSuccess() {
        return success;
    }

    public Double getAmount() {
        return amount;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getError() {
        return error;
    }
}
