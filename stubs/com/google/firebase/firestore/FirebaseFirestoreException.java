// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** The error a failed write or listener reports. */
public class FirebaseFirestoreException extends FirebaseException {
    /** Only the codes this stand-in produces: update of a missing document, a denied write. */
    public enum Code {
        NOT_FOUND,
        PERMISSION_DENIED
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
