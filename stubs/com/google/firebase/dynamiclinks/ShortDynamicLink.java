// Stand-in for Firebase Dynamic Links, whose link service can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The result of buildShortDynamicLink. */
public interface ShortDynamicLink {
    Uri getShortLink();
}
