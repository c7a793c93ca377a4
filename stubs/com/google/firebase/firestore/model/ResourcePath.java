/* Stand-in for the Firestore resource path: segments split at "/". */
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath extends BasePath {
    public ResourcePath(final List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromString(final String path) {
        final List<String> segments = new ArrayList<>();
        // Doubled slashes are skipped here; Firestore throws IllegalArgumentException for them.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    @Override
    public BasePath createPathWithSegments(final List<String> segments) {
        return new ResourcePath(segments);
    }
}
