// Stand-in for the Google Mobile Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
