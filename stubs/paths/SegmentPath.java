/* Stand-in for the Firestore resource path: segments split at "/". */
package paths;

import java.util.ArrayList;
import java.util.List;

public final class SegmentPath extends BasePath {
    public SegmentPath(final List<String> segments) {
        super(segments);
    }

    public static SegmentPath parse(final String path) {
        final List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new SegmentPath(segments);
    }

    @Override
    public BasePath withSegments(final List<String> segments) {
        return new SegmentPath(segments);
    }
}
