// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Supplier;

/**
 * An in-memory document store with Firestore's API shape: documents keyed by their path
 * ("users/u1", "CoinHistory/u1/history/h1"), writes applied at once, and snapshot listeners
 * told on the main thread whenever what they watch changes.
 *
 * <p>Settings (Java system properties):
 * <ul>
 *   <li>{@code earndoor.data}: path of a JSON file loaded when the instance is first created
 *       (relative to the working directory). Its "documents" object maps document paths to
 *       fields; a field value {"timestamp": "2026-12-01T10:00:00Z"} becomes a Timestamp.
 *       Without the setting the store starts empty.</li>
 *   <li>{@code earndoor.clockOffsetMs}: milliseconds added to System.currentTimeMillis() for the
 *       store's clock, which FieldValue.serverTimestamp() reads; read on every write.</li>
 *   <li>{@code earndoor.denyWrites}: comma-separated top-level collections where set() and
 *       update() fail with PERMISSION_DENIED, as security rules would refuse them; read on every
 *       write.</li>
 * </ul>
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path -> fields. A stored map is never changed in place, only replaced. */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration<?>> registrations = new ArrayList<>();
    /** True while a batch applies its writes, so listeners are told once, after all of them. */
    private boolean committing;

    private FirebaseFirestore() {
        String dataFile = System.getProperty("earndoor.data");
        if (dataFile != null) {
            load(dataFile);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        Objects.requireNonNull(collectionPath, "Provided collection path must not be null.");
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // ---- the store, used by the references and queries of this package ----

    /** The store's clock: the system clock plus earndoor.clockOffsetMs. */
    static Timestamp now() {
        long offset = Long.getLong("earndoor.clockOffsetMs", 0L);
        long millis = System.currentTimeMillis() + offset;
        return new Timestamp(millis / 1000, (int) (millis % 1000) * 1_000_000);
    }

    /** The fields of a document, or null when it does not exist. */
    Map<String, Object> read(String path) {
        return documents.get(path);
    }

    /** Paths of the documents directly inside a collection. */
    List<String> documentsIn(String collectionPath) {
        List<String> paths = new ArrayList<>();
        for (String path : documents.keySet()) {
            if (path.startsWith(collectionPath + "/") && path.indexOf('/', collectionPath.length() + 1) < 0) {
                paths.add(path);
            }
        }
        return paths;
    }

    /** Replaces a document. Throws IllegalArgumentException for data Firestore can't store. */
    Task<Void> set(String path, Map<String, Object> data) {
        Map<String, Object> stored = Values.toStoredFields(data, new HashMap<>(), now());
        if (denied(path)) {
            return failed(new FirebaseFirestoreException("PERMISSION_DENIED: Missing or insufficient permissions."));
        }
        documents.put(path, stored);
        changed();
        return done(null);
    }

    /** Changes the given fields; the task fails with NOT_FOUND when the document is missing. */
    Task<Void> update(String path, Map<String, Object> changes) {
        Map<String, Object> old = documents.get(path);
        Map<String, Object> stored = Values.toStoredFields(changes, old == null ? new HashMap<>() : old, now());
        if (denied(path)) {
            return failed(new FirebaseFirestoreException("PERMISSION_DENIED: Missing or insufficient permissions."));
        }
        if (old == null) {
            return failed(new FirebaseFirestoreException(
                    "NOT_FOUND: No document to update: " + path));
        }
        Map<String, Object> updated = new HashMap<>(old);
        updated.putAll(stored);
        documents.put(path, updated);
        changed();
        return done(null);
    }

    private static boolean denied(String path) {
        String collection = path.substring(0, path.indexOf('/'));
        return ("," + System.getProperty("earndoor.denyWrites", "") + ",").contains("," + collection + ",");
    }

    /** Deletes a document (its sub-collections stay, as in Firestore). */
    Task<Void> delete(String path) {
        if (documents.remove(path) != null) {
            changed();
        }
        return done(null);
    }

    /**
     * Registers a listener: it gets the snapshot now (posted to the main thread) and again after
     * every write that changes what the snapshot holds.
     */
    <T> ListenerRegistration listen(Supplier<T> snapshot, EventListener<T> listener) {
        Registration<T> registration = new Registration<>(snapshot, listener);
        registrations.add(registration);
        registration.refresh(true);
        return registration;
    }

    /**
     * Applies a batch's writes in order. When one fails, the store is put back as it was before
     * the first, and listeners hear of the batch only when all of it applied.
     */
    Task<Void> commit(List<Supplier<Task<Void>>> writes) {
        Map<String, Map<String, Object>> before = new TreeMap<>(documents);
        committing = true;
        try {
            for (Supplier<Task<Void>> write : writes) {
                Task<Void> task = write.get();
                if (!task.isSuccessful()) {
                    documents.clear();
                    documents.putAll(before);
                    return task;
                }
            }
        } finally {
            committing = false;
        }
        changed();
        return done(null);
    }

    private void changed() {
        if (committing) {
            return;
        }
        for (Registration<?> registration : new ArrayList<>(registrations)) {
            registration.refresh(false);
        }
    }

    static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    private static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    private void load(String dataFile) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
            JSONObject docs = new JSONObject(text).optJSONObject("documents");
            if (docs == null) {
                return;
            }
            Timestamp now = now();
            for (Iterator<String> it = docs.keys(); it.hasNext(); ) {
                String path = it.next();
                if (path.split("/").length % 2 != 0) {
                    throw new IllegalStateException("earndoor.data: not a document path: " + path);
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> fields = (Map<String, Object>) Values.fromJson(docs.getJSONObject(path));
                documents.put(path, Values.toStoredFields(fields, new HashMap<>(), now));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("earndoor.data: cannot load " + dataFile, e);
        }
    }

    /** One snapshot listener; remembers what it last delivered so it is told only of changes. */
    private final class Registration<T> implements ListenerRegistration {
        private final Supplier<T> snapshot;
        private final EventListener<T> listener;
        private T last;
        private boolean removed;

        Registration(Supplier<T> snapshot, EventListener<T> listener) {
            this.snapshot = snapshot;
            this.listener = listener;
        }

        void refresh(boolean always) {
            T current = snapshot.get();
            if (!always && current.equals(last)) {
                return;
            }
            last = current;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    listener.onEvent(current, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            registrations.remove(this);
        }
    }
}
