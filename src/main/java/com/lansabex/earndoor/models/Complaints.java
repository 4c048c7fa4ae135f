/*
 * Holds one support ticket's fields as final values read through getters, with a one-argument
 * constructor that fills in only the user id.
 */
package com.lansabex.earndoor.models;

import java.util.Date;

/**
 * A support ticket (Complaints/{uid}). Complaints("none") stands for "no ticket".
 */
public class Complaints {
    private final String uID;
    private final Date date;
    private final String email;
    private final String sub;
    private final String msg;
    /**
     * A boxed Boolean, so it can be null as well as true or false; the one-argument constructor
     * leaves it null.
     */
    private final Boolean isOpen;
    private final String reply;
    private final String ver;

    public Complaints(String uID, Date date, String email, String sub, String msg, Boolean isOpen,
                      String reply, String ver) {
        this.uID = uID;
        this.date = date;
        this.email = email;
        this.sub = sub;
        this.msg = msg;
        this.isOpen = isOpen;
        this.reply = reply;
        this.ver = ver;
    }

    public Complaints(String uID) {
        // Every field but uID is null here, so callers of getDate, getOpen and the other getters
        // must handle null.
        this(uID, null, null, null, null, null, null, null);
    }

    public String getuID() {
        return uID;
    }

    public Date getDate() {
        return date;
    }

    public String getEmail() {
        return email;
    }

    public String getSub() {
        return sub;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    public String getReply() {
        return reply;
    }

    public String getVer() {
        return ver;
    }
}
