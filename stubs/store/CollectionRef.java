/*
 * Stand-in for a Firestore collection reference: listen delivers the collection's documents, or
 * the StoreException of a store that cannot be read, once on the main looper, unless its
 * registration is removed first.
 */
package store;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import paths.SegmentPath;

public final class CollectionRef {
    public final Query query;
    public final FirebaseFirestore firestore;

    public CollectionRef(final SegmentPath path, final FirebaseFirestore firestore) {
        this.query = new Query(path);
        this.firestore = firestore;
    }

    public ListenerRegistration listen(final SnapshotCallback callback) {
        QueryResult result = null;
        StoreException error = null;
        try {
            result = new QueryResult(firestore.documents(query.path));
        } catch (StoreException e) {
            error = e;
        }
        final QueryResult snapshot = result;
        final StoreException failure = error;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable delivery = () -> callback.onEvent(snapshot, failure);
        handler.post(delivery);
        return () -> handler.removeCallbacks(delivery);
    }

    /** The query behind a collection: all documents under the path. */
    public static final class Query {
        public final SegmentPath path;

        Query(final SegmentPath path) {
            this.path = path;
        }
    }
}
