// Stand-in for the Google Mobile Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.android.gms.ads;

/** An ad request; the app sets no options. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
