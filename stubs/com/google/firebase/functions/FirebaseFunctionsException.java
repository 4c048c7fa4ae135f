// Stand-in for Firebase Cloud Functions, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

/** The error a failed call reports; the message starts with its code. */
public class FirebaseFunctionsException extends FirebaseException {
    public FirebaseFunctionsException(String message) {
        super(message);
    }
}
