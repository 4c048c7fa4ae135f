// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Documents of one collection, filtered and ordered as Firestore does: orderBy and
 * whereNotEqualTo leave out documents without the field, and equal sort keys fall back to the
 * document id in the direction of the last orderBy.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore db;
    final String path;
    private final List<Filter> filters;
    private final List<Order> orders;

    Query(FirebaseFirestore db, String path) {
        this(db, path, new ArrayList<>(), new ArrayList<>());
    }

    private Query(FirebaseFirestore db, String path, List<Filter> filters, List<Order> orders) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
    }

    public Query whereEqualTo(String field, Object value) {
        // A FieldValue sentinel given as the value is resolved here, so serverTimestamp() filters
        // on the current clock; Firestore rejects sentinels in query filters with
        // IllegalArgumentException.
        return withFilter(new Filter(field, Values.queryValue(value, field), true));
    }

    /** Documents whose field exists, is not null, and differs from value. */
    public Query whereNotEqualTo(String field, Object value) {
        return withFilter(new Filter(field, Values.queryValue(value, field), false));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(db, path, filters, more);
    }

    /** The matching documents as they are now; the task is already complete when returned. */
    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.done(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(this::snapshot, listener);
    }

    private Query withFilter(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(db, path, more, orders);
    }

    private QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (String docPath : db.documentsIn(path)) {
            Map<String, Object> data = db.read(docPath);
            if (matches(data)) {
                matches.add(new QueryDocumentSnapshot(docPath.substring(path.length() + 1), data));
            }
        }
        matches.sort(comparator());
        return new QuerySnapshot(matches);
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            Object value = Values.lookup(data, filter.field);
            if (value == Values.MISSING) {
                return false;
            }
            boolean equal = sameValue(value, filter.value);
            if (filter.equal ? !equal : (equal || value == null)) {
                return false;
            }
        }
        for (Order order : orders) {
            if (Values.lookup(data, order.field) == Values.MISSING) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Values.compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    private Comparator<QueryDocumentSnapshot> comparator() {
        Comparator<QueryDocumentSnapshot> result = (a, b) -> 0;
        for (Order order : orders) {
            // Maps of the same size compare as equal here, because Values.compare looks only at
            // their size; Firestore orders maps by their keys and then their values.
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> Values.compare(
                    Values.lookup(a.data, order.field), Values.lookup(b.data, order.field));
            result = result.thenComparing(order.descending ? byField.reversed() : byField);
        }
        boolean lastDescending = !orders.isEmpty() && orders.get(orders.size() - 1).descending;
        Comparator<QueryDocumentSnapshot> byId = Comparator.comparing(DocumentSnapshot::getId);
        return result.thenComparing(lastDescending ? byId.reversed() : byId);
    }

    private static final class Filter {
        final String field;
        final Object value;
        final boolean equal;

        Filter(String field, Object value, boolean equal) {
            this.field = field;
            this.value = value;
            this.equal = equal;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }
}
