/*
 * Describes a database index as a name, a uniqueness flag and a column list. In equals, any two
 * names that both start with "index_" count as matching, so such indexes compare only by
 * uniqueness and columns. hashCode follows the same rule by using a fixed seed for those names,
 * which keeps equal objects hashing alike.
 */
package app.schema;

import java.util.List;

public final class DatabaseIndex {
    public final String name;
    public final boolean unique;
    public final List columns;

    public DatabaseIndex(String name, boolean unique, List columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        DatabaseIndex dbIndex;
        if (obj == null || DatabaseIndex.class != obj.getClass()) {
            return false;
        }
        dbIndex = (DatabaseIndex) obj;
        if (unique != dbIndex.unique || !columns.equals(dbIndex.columns)) {
            return false;
        }
        // Example: "index_a" and "index_b" with the same flag and columns are equal; "idx" and
        // "idy" are not.
        if (name.startsWith("index_")) {
            z = dbIndex.name.startsWith("index_");
        } else {
            z = name.equals(dbIndex.name);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int result;
        if (name.startsWith("index_")) {
            result = -1184239155;
        } else {
            result = name.hashCode();
        }
        // Folds the name seed, the flag (1 or 0) and the columns' hash together as 31 * (31 * seed
        // + flag) + columnsHash.
        result = (31 * ((result * 31) + (unique ? 1 : 0))) + columns.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
    }
}
