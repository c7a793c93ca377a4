/*
 * Stand-in for a Firestore collection reference: listen delivers the collection's documents, or
 * the FirebaseFirestoreException of a store that cannot be read, once on the main looper, unless its
 * registration is removed first.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.model.ResourcePath;

public final class CollectionReference {
    public final Query query;
    public final FirebaseFirestore firestore;

    public CollectionReference(final ResourcePath path, final FirebaseFirestore firestore) {
        this.query = new Query(path);
        this.firestore = firestore;
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        QuerySnapshot result = null;
        FirebaseFirestoreException error = null;
        try {
            result = new QuerySnapshot(firestore.documents(query.path));
        } catch (FirebaseFirestoreException e) {
            error = e;
        }
        final QuerySnapshot snapshot = result;
        final FirebaseFirestoreException failure = error;
        final Handler handler = new Handler(Looper.getMainLooper());
        // Delivered once; the real listener also hears every later change.
        final Runnable delivery = () -> listener.onEvent(snapshot, failure);
        handler.post(delivery);
        return () -> handler.removeCallbacks(delivery);
    }

    /** The query behind a collection: all documents under the path. */
    public static final class Query {
        public final ResourcePath path;

        Query(final ResourcePath path) {
            this.path = path;
        }
    }
}
