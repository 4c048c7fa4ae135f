// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

/**
 * A document as it was when read. Typed getters return null for a missing field and throw a
 * RuntimeException when the field holds another type, as Firestore's do.
 */
public class DocumentSnapshot {
    private final String id;
    /** The stored fields (never changed in place), or null when the document does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Values.copy(data);
    }

    /** The raw value: Long, Double, String, Boolean, Timestamp, Map, List or null. */
    @Nullable
    public Object get(String field) {
        return Values.copy(field(field));
    }

    @Nullable
    public String getString(String field) {
        return typed(field, String.class);
    }

    @Nullable
    public Long getLong(String field) {
        Number number = typed(field, Number.class);
        return number == null ? null : number.longValue();
    }

    @Nullable
    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    @Nullable
    public Date getDate(String field) {
        Timestamp timestamp = typed(field, Timestamp.class);
        return timestamp == null ? null : timestamp.toDate();
    }

    private Object field(String field) {
        if (data == null) {
            return null;
        }
        Object value = Values.lookup(data, field);
        return value == Values.MISSING ? null : value;
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = field(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot other = (DocumentSnapshot) o;
        return id.equals(other.id) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, data);
    }
}
