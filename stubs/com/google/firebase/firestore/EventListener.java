/* Stand-in for the Firestore snapshot listener: a snapshot, or the error of a failed read. */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
