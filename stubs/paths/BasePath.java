/* Stand-in for the Firestore path base: a list of segments. */
package paths;

import java.util.List;

public abstract class BasePath {
    public final List<String> segments;

    protected BasePath(final List<String> segments) {
        this.segments = segments;
    }

    public abstract BasePath withSegments(List<String> segments);

    public final String canonical() {
        return String.join("/", segments);
    }
}
