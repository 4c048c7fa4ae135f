// Stand-in for FirebaseUI Auth (the sign-in screens), which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real library.
package com.firebase.ui.auth;

/** A sign-in error with its numeric code. */
public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
