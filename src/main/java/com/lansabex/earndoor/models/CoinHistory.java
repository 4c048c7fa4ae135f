package com.lansabex.earndoor.models;

import java.util.Date;

/**
 * One entry of CoinHistory/{uid}/history: the offer that gave the coins and when.
 */
public class CoinHistory {
    private final String offer;
    private final int coins;
    private final Date date;

    public CoinHistory(String offer, int coins, Date date) {
        this.offer = offer;
        this.coins = coins;
        this.date = date;
    }

    public String getOffer() {
        return offer;
    }

    public int getCoins() {
        return coins;
    }

    public Date getDate() {
        return date;
    }
}
