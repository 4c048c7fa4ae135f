// Stand-in for Firebase Dynamic Links, whose link service can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The deep link an incoming intent carried. */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
