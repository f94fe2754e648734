/*
 * Outcome of a check on whether a survey may go ahead, built only through two static factories
 * that set the public blocked flag together with a header and message.
 */
package com.vallalor.superpuntos.models;

public class SurveyBlockStatus {
    public boolean blocked;
    public String header;
    public String message;

    public static SurveyBlockStatus blocked(String header, String message) {
        SurveyBlockStatus status = new SurveyBlockStatus();
        status.blocked = true;
        status.header = header;
        status.message = message;
        return status;
    }

    /**
     * The allowed result always carries the fixed header "NONE" and a fixed message. A blocked
     * result instead carries whatever header and message the caller passes, including null.
     */
    public static SurveyBlockStatus allowed() {
        SurveyBlockStatus status = new SurveyBlockStatus();
        status.blocked = false;
        status.header = "NONE";
        status.message = "Survey allowed.";
        return status;
    }
}
