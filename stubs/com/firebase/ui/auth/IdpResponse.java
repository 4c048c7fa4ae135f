// Stand-in for FirebaseUI Auth (the sign-in screens), which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real library.
package com.firebase.ui.auth;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * What a sign-in returned: whether the account is new. The stand-in's sign-in screen never
 * fails, so getError() is null on every response it gives.
 */
public class IdpResponse {
    static final String EXTRA_NEW_USER = "com.firebase.ui.auth.extra.NEW_USER";

    private final boolean newUser;

    private IdpResponse(boolean newUser) {
        this.newUser = newUser;
    }

    /** The response a sign-in screen put in its result intent; null when there is none. */
    @Nullable
    public static IdpResponse fromResultIntent(@Nullable Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_NEW_USER)) {
            return null;
        }
        return new IdpResponse(resultIntent.getBooleanExtra(EXTRA_NEW_USER, false));
    }

    public boolean isNewUser() {
        return newUser;
    }

    /** Null: every response here comes from a successful sign-in. */
    @Nullable
    public FirebaseUiException getError() {
        return null;
    }
}
