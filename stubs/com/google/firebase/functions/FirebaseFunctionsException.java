// Stand-in for Firebase Cloud Functions, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

/** The error a failed call reports. */
public class FirebaseFunctionsException extends FirebaseException {
    /** Only the codes this stand-in produces. */
    public enum Code {
        INVALID_ARGUMENT,
        NOT_FOUND,
        INTERNAL
    }

    private final Code code;

    public FirebaseFunctionsException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
