/* Stand-in for the Mobile Ads error that an ad load reports. */
package adkit;

import aderror.ShowError;

public final class LoadError extends ShowError {
    public LoadError(final String message) {
        super(message);
    }
}
