/*
 * Keeps one coupon's seven values, fixed at construction and read back through matching getters;
 * coins, amount and count are longs.
 */
package com.lansabex.earndoor.models;

/**
 * A redeemable coupon from the coupons collection.
 */
public class Coupons {
    private final String type;
    /**
     * Held as long rather than int, so values above Integer.MAX_VALUE fit.
     */
    private final long coins;
    private final long amount;
    private final long count;
    private final String image_url;
    private final String prefix;
    private final String required_field;

    /**
     * Parameters are positional and several share a type, so a call that swaps coins, amount and
     * count, or image_url, prefix and required_field, still compiles.
     */
    public Coupons(String type, long coins, long amount, long count, String image_url, String prefix,
                   String required_field) {
        this.type = type;
        this.coins = coins;
        this.amount = amount;
        this.count = count;
        this.image_url = image_url;
        this.prefix = prefix;
        this.required_field = required_field;
    }

    public String getType() {
        return type;
    }

    public long getCoins() {
        return coins;
    }

    public long getAmount() {
        return amount;
    }

    public long getCount() {
        return count;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getRequired_field() {
        return required_field;
    }
}
