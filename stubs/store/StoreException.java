/* Stand-in for the Firestore exception of a failed read. */
package store;

public final class StoreException extends Exception {
    public StoreException(final String message) {
        super(message);
    }
}
