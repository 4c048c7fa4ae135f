// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.Objects;

/** A collection path; as a Query it returns all its documents. */
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path);
    }

    /** A new document with a random 20-character id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    /** Throws NullPointerException for a null path, as Firestore does. */
    public DocumentReference document(String documentPath) {
        Objects.requireNonNull(documentPath, "Provided document path must not be null.");
        return new DocumentReference(db, path + "/" + documentPath);
    }
}
