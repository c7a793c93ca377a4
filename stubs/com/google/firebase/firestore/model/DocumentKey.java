/* Stand-in for the Firestore document key: the path of one document. */
package com.google.firebase.firestore.model;

public final class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(final ResourcePath path) {
        this.path = path;
    }
}
