/* Stand-in for the Firestore snapshot listener: a QueryResult, or the error of a failed read. */
package store;

public interface SnapshotCallback {
    void onEvent(Object result, StoreException error);
}
