/* Stand-in for the Mobile Ads load callback: told of the loaded ad or of the load error. */
package adload;

import adkit.LoadError;

public abstract class LoadCallback {
    public void onLoadFailed(final LoadError error) {
    }

    public void onLoaded(final Object ad) {
    }
}
