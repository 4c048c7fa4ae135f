/*
 * Keeps one redeem request's type, amount, date, status and optional code, fixed at construction.
 */
package com.lansabex.earndoor.models;

import java.util.Date;

/**
 * One redeem request of the RedeemHistory collection; redeemCode is null until one is issued.
 */
public class RedeemHistory {
    private final String type;
    private final long amount;
    private final Date date;
    private final String status;
    private final String redeemCode;

    /**
     * Delegates with a null code, so getRedeemCode callers must handle null for records built this
     * way.
     */
    public RedeemHistory(String type, long amount, Date date, String status) {
        this(type, amount, date, status, null);
    }

    /**
     * The only place the fields are assigned; the shorter constructor funnels through it.
     */
    public RedeemHistory(String type, long amount, Date date, String status, String redeemCode) {
        this.type = type;
        this.amount = amount;
        this.date = date;
        this.status = status;
        this.redeemCode = redeemCode;
    }

    public String getType() {
        return type;
    }

    public long getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getRedeemCode() {
        return redeemCode;
    }
}
