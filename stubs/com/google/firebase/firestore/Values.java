// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Field values as the store keeps them: null, Boolean, Long, Double, String, Timestamp, Map and
 * List. Converts what callers write into that form, reads nested fields, and orders values.
 */
final class Values {
    /** What lookup returns for a field the document does not have. */
    static final Object MISSING = new Object();

    private Values() {
    }

    /**
     * The stored form of a write's fields. Sentinels are resolved against {@code previous} (the
     * document's current fields) and {@code now}. Throws IllegalArgumentException, as Firestore
     * does, for a value it can't store.
     */
    static Map<String, Object> toStoredFields(Map<String, Object> fields, Map<String, Object> previous, Timestamp now) {
        Map<String, Object> stored = new HashMap<>();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String field = entry.getKey();
            stored.put(field, toStored(entry.getValue(), field, previous.get(field), now, false));
        }
        return stored;
    }

    private static Object toStored(Object value, String field, Object previous, Timestamp now, boolean inArray) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof FieldValue) {
            if (inArray) {
                throw new IllegalArgumentException("Invalid data. FieldValue sentinels are not supported inside arrays (found in field " + field + ")");
            }
            return ((FieldValue) value).resolve(previous, now);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Invalid data. Non-String Map key (found in field " + field + ")");
                }
                String key = (String) entry.getKey();
                map.put(key, toStored(entry.getValue(), field + "." + key, null, now, inArray));
            }
            return map;
        }
        if (value instanceof List) {
            if (inArray) {
                throw new IllegalArgumentException("Invalid data. Nested arrays are not supported (found in field " + field + ")");
            }
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(toStored(item, field, null, now, true));
            }
            return list;
        }
        throw new IllegalArgumentException("Invalid data. Unsupported type: " + value.getClass().getName() + " (found in field " + field + ")");
    }

    /** A field of a document, following dots into nested maps; MISSING when absent. */
    static Object lookup(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** A copy the caller may change without touching the store. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    /**
     * Orders two values the way Firestore orders mixed types: null, booleans, numbers,
     * timestamps, strings, arrays, maps; within a type by value.
     */
    static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (x instanceof Long && y instanceof Long) {
                return Long.compare(x.longValue(), y.longValue());
            }
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof List) {
            List<?> x = (List<?>) a;
            List<?> y = (List<?>) b;
            for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                int c = compare(x.get(i), y.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(x.size(), y.size());
        }
        if (a instanceof Map) {
            return Integer.compare(((Map<?, ?>) a).size(), ((Map<?, ?>) b).size());
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 5;
        return 6;
    }

    /** A filter argument in stored form (an Integer as Long, a Date as Timestamp, ...). */
    static Object queryValue(Object value, String field) {
        return toStored(value, field, null, FirebaseFirestore.now(), false);
    }

    /**
     * A JSON value of the data file as a store value: an object {"timestamp": "ISO-8601 instant"}
     * becomes a Timestamp, other objects maps, arrays lists, whole numbers Long.
     */
    static Object fromJson(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.length() == 1 && object.has("timestamp")) {
                Instant instant = Instant.parse(object.getString("timestamp"));
                return new Timestamp(instant.getEpochSecond(), instant.getNano());
            }
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return json;
    }
}
