// Stand-in for Firebase Cloud Firestore, which can't be had here, written for this app.
// Own code written from the app's calls, not taken from the real SDK.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The documents a query matched, in the query's order. */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }

    public int size() {
        return documents.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySnapshot && documents.equals(((QuerySnapshot) o).documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
