/*
 * Stand-in for the Mobile Ads interstitial ad: a load answers on the main looper with a loaded ad,
 * and show reports shown, impression, then dismissed to the ad's content callback. No ad is drawn.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adkit.ContentCallback;
import adkit.LoadRequest;
import adload.LoadCallback;

public class AdLoader {
    private ContentCallback callback;

    public static void load(final Context context, final String adUnitId, final LoadRequest request, final LoadCallback loadCallback) {
        answer(loadCallback, new AdLoader());
    }

    protected static void answer(final LoadCallback loadCallback, final AdLoader ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onLoaded(ad));
    }

    public final void setFullScreenContentCallback(final ContentCallback callback) {
        this.callback = callback;
    }

    public final void show(final Activity activity) {
        final ContentCallback shown = callback;
        if (shown == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onShown();
            shown.onImpression();
            shown.onDismissed();
        });
    }
}
