package db;

import helpers.ToStringHelper;

/**
 * Returns a Closeable SqlHelper built from the configuration, so the caller must close it.
 */
public interface DatabaseOpener {
    SqlHelper open(ToStringHelper configuration);
}
