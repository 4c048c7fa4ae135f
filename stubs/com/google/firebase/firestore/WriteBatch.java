// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Writes gathered and then committed together: either all of them apply, or none does. */
public class WriteBatch {
    private final FirebaseFirestore db;
    private final List<Supplier<Task<Void>>> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore db) {
        this.db = db;
    }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(() -> documentRef.update(data));
        return this;
    }

    public WriteBatch set(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(() -> documentRef.set(data));
        return this;
    }

    public Task<Void> commit() {
        return db.commit(writes);
    }
}
