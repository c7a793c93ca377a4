/*
 * Declares a hook that receives a Database on creation and reports a name.
 */
package db;

import sqlite.Database;

public interface DatabaseCallback {
    void onCreate(Database database);

    String getName();
}
