/* Stand-in for the Firestore exception of a failed read. */
package com.google.firebase.firestore;

public final class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(final String message) {
        super(message);
    }
}
