// Stand-in for the Unity Ads SDK, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.unity3d.services.banners;

/** Why a banner failed to load. */
public class BannerErrorInfo {
    public final String errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage, String errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
