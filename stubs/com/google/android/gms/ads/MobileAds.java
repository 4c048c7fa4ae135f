// Stand-in for the Google Mobile Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

/** Nothing to set up: the stand-in ads work without initialisation. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
