/* Stand-in for the Mobile Ads full-screen content callback; every event does nothing unless overridden. */
package adkit;

import aderror.ShowError;

public abstract class ContentCallback {
    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onShowFailed(final ShowError error) {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
