/*
 * Maps one withdrawal record through a no-argument constructor and paired getters and setters, and
 * adds helpers that the list rows read. The helpers turn raw fields into what is shown or decided:
 * the amount as fixed two-decimal text, the creation time as millis, and the payout state as
 * booleans. Status drives both isProcessing and isValidNumber, so a record with no status counts
 * as still processing and as not rejected.
 */
package com.vallalor.superpuntos.models;

import java.util.Locale;

import unnamed.Internal;

/**
 * A withdrawal request, as stored under claimedreward/<id>. status is the payout state the
 * backend records: none or "Pendiente" while it is processed, then "Enviada" or "Rechazada".
 */
public class ClaimedReward {
    private String id;
    private String userId;
    private String name;
    private String claimingDate;
    /**
     * Boxed, so it can be null; getClaimedAmountIn2Decimal then formats 0.0 instead of throwing.
     */
    private Double claimedAmount;
    private String uri;
    private boolean requestForOther;
    private String recipientName;
    private String recipientNumber;
    private String paymentMethod;
    /**
     * Kept as text, not a number, so nothing here does arithmetic on it.
     */
    private String balanceAmount;
    private String status;
    /**
     * Typed Object because it holds a server-timestamp placeholder before it is written and the
     * stored millis after a read; getCreatedAtInLong resolves both.
     */
    private Object createdAt;
    private Object updatedAt;

    /**
     * The empty constructor lets a record be built first and filled through the setters
     * afterwards.
     */
    public ClaimedReward() {
    }

    /**
     * Leaves status null, so a record built here reports isProcessing() true and isValidNumber()
     * true until a status is set.
     */
    public ClaimedReward(String id, String userId, String name, String claimingDate, double claimedAmount, String uri) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.claimingDate = claimingDate;
        this.claimedAmount = claimedAmount;
        this.uri = uri;
    }

    public String getId() { return id; }
    public String getUserId() { return userId; }
    public String getName() { return name; }
    public String getClaimingDate() { return claimingDate; }
    public Double getClaimedAmount() { return claimedAmount; }
    public String getUri() { return uri; }
    public boolean getRequestForOther() { return requestForOther; }
    public String getRecipientName() { return recipientName; }
    public String getRecipientNumber() { return recipientNumber; }
    public String getPaymentMethod() { return paymentMethod; }
    public String getBalanceAmount() { return balanceAmount; }
    public String getStatus() { return status; }
    public Object getCreatedAt() { return createdAt; }
    public Object getUpdatedAt() { return updatedAt; }

    public void setId(String id) { this.id = id; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setName(String name) { this.name = name; }
    public void setClaimingDate(String claimingDate) { this.claimingDate = claimingDate; }
    public void setClaimedAmount(Double claimedAmount) { this.claimedAmount = claimedAmount; }
    public void setUri(String uri) { this.uri = uri; }
    public void setRequestForOther(boolean requestForOther) { this.requestForOther = requestForOther; }
    public void setRecipientName(String recipientName) { this.recipientName = recipientName; }
    public void setRecipientNumber(String recipientNumber) { this.recipientNumber = recipientNumber; }
    public void setPaymentMethod(String paymentMethod) { this.paymentMethod = paymentMethod; }
    public void setBalanceAmount(String balanceAmount) { this.balanceAmount = balanceAmount; }
    public void setStatus(String status) { this.status = status; }
    /** A server timestamp placeholder when written; the stored millis when read. */
    public void setCreatedAt(Object createdAt) { this.createdAt = createdAt; }
    public void setUpdatedAt(Object updatedAt) { this.updatedAt = updatedAt; }

    /** The amount with two decimals, e.g. 5 gives "5.00". */
    @Internal
    public String getClaimedAmountIn2Decimal() {
        // Locale.US keeps a dot as the decimal separator on any device language, e.g. 7.5 gives
        // "7.50", never "7,50".
        return String.format(Locale.US, "%.2f", claimedAmount == null ? 0.0 : claimedAmount);
    }

    /** The claim date in the stored form, which the rows re-format for display in Spanish. */
    @Internal
    public String getClaimingDateInSpanish() {
        return claimingDate;
    }

    /** createdAt in millis; 0 while it is still the unresolved server timestamp. */
    @Internal
    public long getCreatedAtInLong() {
        // Any Number works (Long or Double), e.g. 1700000000000L stays as is; a placeholder map or
        // null gives 0.
        return createdAt instanceof Number ? ((Number) createdAt).longValue() : 0L;
    }

    /** True until the backend has sent or rejected the payout. */
    @Internal
    public boolean isProcessing() {
        // Matching ignores case, so "pendiente" also counts as processing, while "Enviada" and
        // "Rechazada" give false.
        return status == null || status.isEmpty() || "Pendiente".equalsIgnoreCase(status);
    }

    /** Whether the payout went through; a rejected one is "Rechazada". */
    @Internal
    public boolean isValidNumber() {
        // Only a case-insensitive "Rechazada" gives false; null, empty, "Pendiente" and "Enviada"
        // all give true.
        return !"Rechazada".equalsIgnoreCase(status);
    }
}
