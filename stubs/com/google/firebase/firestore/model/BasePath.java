/* Stand-in for the Firestore path base: a list of segments. */
package com.google.firebase.firestore.model;

import java.util.List;

public abstract class BasePath {
    public final List<String> segments;

    protected BasePath(final List<String> segments) {
        this.segments = segments;
    }

    public abstract BasePath createPathWithSegments(List<String> segments);

    public final String canonicalString() {
        return String.join("/", segments);
    }
}
