/*
 * Stand-in for the Mobile Ads interstitial ad: a load answers on the main looper with a loaded ad,
 * and show reports shown, impression, then dismissed to the ad's content callback. No ad is drawn.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(final Context context, final String adUnitId, final AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        // Never fails, unlike the real SDK, which can call onAdFailedToLoad.
        answer(loadCallback, new InterstitialAd());
    }

    protected static <AdT> void answer(final AdLoadCallback<AdT> loadCallback, final AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public final void setFullScreenContentCallback(final FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public final void show(final Activity activity) {
        final FullScreenContentCallback shown = callback;
        if (shown == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShowedFullScreenContent();
            shown.onAdImpression();
            shown.onAdDismissedFullScreenContent();
        });
    }
}
