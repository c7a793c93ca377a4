/*
 * A closeable handle that exposes a Database and switches write-ahead logging on or off.
 */
package db;

import java.io.Closeable;

import sqlite.Database;

public interface SqlHelper extends Closeable {
    Database getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
