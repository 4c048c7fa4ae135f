/*
 * Keeps one invited user's id, picture, name, join date and coin count as final values read
 * through getters.
 */
package com.lansabex.earndoor.models;

import java.util.Date;

/**
 * A user who joined through this user's invite link, with the coins that brought.
 */
public class Invitee {
    private final String uID;
    private final String profile_pic;
    private final String name;
    private final Date date;
    /**
     * A long, so it holds totals beyond the int range; the constructor copies it as given with no
     * range check.
     */
    private final long coins;

    public Invitee(String uID, String profile_pic, String name, Date date, long coins) {
        this.uID = uID;
        this.profile_pic = profile_pic;
        this.name = name;
        this.date = date;
        this.coins = coins;
    }

    public String getuID() {
        return uID;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public long getCoins() {
        return coins;
    }
}
