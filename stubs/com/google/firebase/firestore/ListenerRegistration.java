/*
 * Stand-in for Firestore's listener registration: remove stops the listener it was returned for.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
