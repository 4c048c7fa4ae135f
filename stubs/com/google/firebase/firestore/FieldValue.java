// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

/** Sentinel values that the store resolves when it applies a write. */
public abstract class FieldValue {
    FieldValue() {
    }

    /** The store's clock at the time of the write. */
    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            Object resolve(Object previous, Timestamp now) {
                return now;
            }
        };
    }

    /**
     * The field's current number plus {@code l}; a missing or non-number field counts as 0 (so is
     * a field written by set(), which replaces the document).
     */
    public static FieldValue increment(long l) {
        return new FieldValue() {
            @Override
            Object resolve(Object previous, Timestamp now) {
                if (previous instanceof Double) {
                    return (Double) previous + l;
                }
                if (previous instanceof Long) {
                    return (Long) previous + l;
                }
                return l;
            }
        };
    }

    /** The value to store, given the field's value before the write. */
    abstract Object resolve(Object previous, Timestamp now);
}
