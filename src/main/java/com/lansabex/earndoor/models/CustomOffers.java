/*
 * Keeps one custom offer's id, title, link, icon and coin reward as final values, set once in the
 * constructor and read through getters.
 */
package com.lansabex.earndoor.models;

/**
 * An offer of the CustomOffers collection; its link gets the user's uid appended when opened.
 */
public class CustomOffers {
    private final String offer_id;
    private final String title;
    private final String link;
    private final String icon;
    private final int coins;

    /**
     * All four String parameters come first, so a call with them in the wrong order still
     * compiles; coins is an int here, unlike the long coins in Coupons.
     */
    public CustomOffers(String offer_id, String title, String link, String icon, int coins) {
        this.offer_id = offer_id;
        this.title = title;
        this.link = link;
        this.icon = icon;
        this.coins = coins;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getIcon() {
        return icon;
    }

    public int getCoins() {
        return coins;
    }
}
