// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

/** Returned by addSnapshotListener; remove() stops further snapshots, including posted ones. */
public interface ListenerRegistration {
    void remove();
}
