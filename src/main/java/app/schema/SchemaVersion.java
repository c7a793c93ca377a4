/*
 * Orders schema versions by version number and then by revision; name and description play no part
 * in the comparison.
 */
package app.schema;

public final class SchemaVersion implements Comparable<SchemaVersion> {
    public final int version;
    public final int revision;
    public final String name;
    public final String description;

    public SchemaVersion(final int version, final int revision, final String name, final String description) {
        this.version = version;
        this.revision = revision;
        this.name = name;
        this.description = description;
    }

    @Override
    public int compareTo(final SchemaVersion o) {
        // Example: comparing (3, 1) with (3, 4) gives val1 = 0, then 1 - 4 = -3, so (3, 1) sorts
        // first.
        final int val1 = version - o.version;
        if (val1 == 0) {
            return revision - o.revision;
        }
        return val1;
    }
}
