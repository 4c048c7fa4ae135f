// Stand-in for Firebase Authentication, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

/** A signed-in account: uid, display name, email and photo. */
public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final String photoUrl;

    FirebaseUser(String uid, String displayName, String email, String photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
