// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

/** Receives snapshots on the main thread; error is always null in this stand-in. */
public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
