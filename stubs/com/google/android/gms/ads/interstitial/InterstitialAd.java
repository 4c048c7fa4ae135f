// Stand-in for the Google Mobile Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * An interstitial that loads a main-thread turn after load(). show() reports, each a turn later,
 * showed and impression, then dismissed; a second show() fails to show. The callback is read when
 * each event is delivered, so one set right after show() still hears them.
 *
 * <p>Setting (Java system property, read on every load): {@code earndoor.adsFail} = "true" makes
 * every load fail with code 3 (no fill).
 */
public class InterstitialAd {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        post(() -> {
            if (Boolean.getBoolean("earndoor.adsFail")) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill (earndoor.adsFail)", DOMAIN));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad " + adUnitId + " has already been shown", DOMAIN));
                }
            });
            return;
        }
        shown = true;
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            post(() -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
