/*
 * Carries sixteen fields of one user record, all final and set by a single positional constructor.
 * Getters expose most of them for reading, and nothing here changes a value after construction.
 */
package com.lansabex.earndoor.models;

import java.util.Date;

/**
 * A user's profile document (users/{uid}) as AppRepository maps it.
 */
public class UserProfile {
    private final String userId;
    private final String email;
    private final String name;
    /**
     * Coin balance as a long; this class does no arithmetic on it and accepts any value, negative
     * included.
     */
    private final long coins;
    private final String phone;
    private final String freefire;
    private final String photo;
    private final Date lastRedeem;
    private final Date lastOpen;
    private final String deviceId;
    private final boolean isUsingVPN;
    private final String referrer;
    private final long dailyBonusLeft;
    /**
     * The Date fields may be null; the constructor stores whatever it receives, and the getters
     * return that same reference.
     */
    private final Date lastDailyBonusDate;
    private final Date revenueAt;
    private final boolean firstTask;

    /**
     * Eight Strings, four Dates, two longs and two booleans come in a fixed order, so a swapped
     * pair of the same type still compiles; call sites must match this order exactly.
     */
    public UserProfile(String userId, String email, String name, long coins, String phone, String freefire,
                       String photo, Date lastRedeem, Date lastOpen, String deviceId, boolean isUsingVPN,
                       String referrer, long dailyBonusLeft, Date lastDailyBonusDate, Date revenueAt,
                       boolean firstTask) {
        this.userId = userId;
        this.email = email;
        this.name = name;
        this.coins = coins;
        this.phone = phone;
        this.freefire = freefire;
        this.photo = photo;
        this.lastRedeem = lastRedeem;
        this.lastOpen = lastOpen;
        this.deviceId = deviceId;
        this.isUsingVPN = isUsingVPN;
        this.referrer = referrer;
        this.dailyBonusLeft = dailyBonusLeft;
        this.lastDailyBonusDate = lastDailyBonusDate;
        this.revenueAt = revenueAt;
        this.firstTask = firstTask;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public long getCoins() {
        return coins;
    }

    public String getPhone() {
        return phone;
    }

    public String getFreefire() {
        return freefire;
    }

    public String getPhoto() {
        return photo;
    }

    public Date getLastRedeem() {
        return lastRedeem;
    }

    public Date getLastOpen() {
        return lastOpen;
    }

    public long getDailyBonusLeft() {
        return dailyBonusLeft;
    }

    public Date getLastDailyBonusDate() {
        return lastDailyBonusDate;
    }

    public Date getRevenueAt() {
        return revenueAt;
    }

    public boolean isFirstTask() {
        return firstTask;
    }
}
