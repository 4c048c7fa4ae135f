// Stand-in for the Unity Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner that draws as a placeholder: a light grey box with the word "Ad", sized by the layout
 * params the app gives it (the requested size is not used). load() reports
 * loaded (or failed) to the listener a main-thread turn later; a tap reports a click.
 *
 * <p>Setting (Java system property, read on every load): {@code earndoor.adsFail} = "true" makes
 * the load fail with NO_FILL.
 */
public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClick(this);
            }
        });
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (Boolean.getBoolean("earndoor.adsFail")) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No banner available (earndoor.adsFail)", "NO_FILL"));
            } else {
                listener.onBannerLoaded(this);
            }
        });
    }
}
