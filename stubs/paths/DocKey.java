/* Stand-in for the Firestore document key: the path of one document. */
package paths;

public final class DocKey {
    public final SegmentPath path;

    public DocKey(final SegmentPath path) {
        this.path = path;
    }
}
