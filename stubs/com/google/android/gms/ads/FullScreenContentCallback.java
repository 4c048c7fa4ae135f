// Stand-in for the Google Mobile Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.android.gms.ads;

/** Events of a full-screen ad; override the ones wanted. */
public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
