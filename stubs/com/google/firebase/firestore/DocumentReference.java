// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** One document path in the store. Write tasks complete at once; their listeners run on the main thread. */
public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        Objects.requireNonNull(collectionPath, "Provided collection path must not be null.");
        return new CollectionReference(db, path + "/" + collectionPath);
    }

    /** Replaces the document. Throws IllegalArgumentException for a value Firestore can't store. */
    public Task<Void> set(Map<String, Object> data) {
        return db.set(path, data);
    }

    /** Changes the given fields; fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        return db.update(path, data);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        return db.update(path, data);
    }

    public Task<Void> delete() {
        return db.delete(path);
    }

    /** The document as it is now; the task is already complete when returned. */
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.done(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(this::snapshot, listener);
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(getId(), db.read(path));
    }
}
