// Stand-in for the Google Mobile Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.android.gms.ads;

/** An ad error: code, message and domain, which the app logs. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
