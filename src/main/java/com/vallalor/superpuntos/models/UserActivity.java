/*
 * Maps one earnings entry and answers questions about it. Type checks compare type against fixed
 * names while ignoring case. getDateInSpanish turns the createdAt millis into "dd/MM/yyyy" text
 * for the rows.
 */
package com.vallalor.superpuntos.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.Internal;

/**
 * An earnings entry of useractivity_new (also the Room table user_activity). type names what was
 * earned (survey, participation, game, video, referral, streak, reconciliation, winBackPopUp,
 * welcome, inventoryOffer, apptopia for easy money, firebaseOffer); state is Pending, Confirmed
 * or Rejected.
 */
public class UserActivity {
    private String id;
    private String userId;
    private String merchantName;
    private String type;
    /**
     * Stored as text, so nothing here parses or sums it.
     */
    private String earning;
    private String state;
    /**
     * Millis since the epoch, as getDateInSpanish reads it; 0 until set.
     */
    private long createdAt;

    public UserActivity() {
    }

    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getMerchantName() { return merchantName; }
    public String getType() { return type; }
    public String getEarning() { return earning; }
    public String getState() { return state; }
    public long getCreatedAt() { return createdAt; }

    public void setId(String id) { this.id = id; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setMerchantName(String merchantName) { this.merchantName = merchantName; }
    public void setType(String type) { this.type = type; }
    public void setEarning(String earning) { this.earning = earning; }
    public void setState(String state) { this.state = state; }
    public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }

    /** createdAt in the stored date form ("dd/MM/yyyy", as DateFormatter reads it), which the rows re-format in Spanish. */
    @Internal
    public String getDateInSpanish() {
        // Uses the device's time zone, and Locale.US keeps Western digits; for example, a
        // createdAt left at 0 formats as the epoch day in that zone.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(createdAt));
    }

    /**
     * The fixed name is the receiver, so a null type gives false instead of throwing, and "Survey"
     * still matches "survey".
     */
    private boolean is(String name) { return name.equalsIgnoreCase(type); }

    @Internal public boolean isSurvey() { return is("survey"); }
    @Internal public boolean isParticipation() { return is("participation"); }
    @Internal public boolean isGame() { return is("game"); }
    @Internal public boolean isVideo() { return is("video"); }
    @Internal public boolean isReferral() { return is("referral"); }
    @Internal public boolean isStreak() { return is("streak"); }
    @Internal public boolean isReconciliation() { return is("reconciliation"); }
    @Internal public boolean isWinBackPopUp() { return is("winBackPopUp"); }
    @Internal public boolean isWelcome() { return is("welcome"); }
    @Internal public boolean isInventoryOffer() { return is("inventoryOffer"); }
    /**
     * The stored type "apptopia" is what counts as easy money here.
     */
    @Internal public boolean isEasyMoney() { return is("apptopia"); }
    @Internal public boolean isFirebaseOffer() { return is("firebaseOffer"); }
}
