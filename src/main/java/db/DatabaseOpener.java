/*
 * Declares one method that builds a SqlHelper from a MoreObjects.ToStringHelper configuration.
 */
package db;

import com.google.common.base.MoreObjects;

public interface DatabaseOpener {
    SqlHelper open(MoreObjects.ToStringHelper configuration);
}
