package app.dialog;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.CallbackHolder;

/**
 * Show callback of AdCache that, on dismiss or failure, clears the cached ad and loads the next one.
 */
public final class AdShowCallback extends FullScreenContentCallback {

    /** The cache that owns this callback. */
    public final AdCache owner;
    /** The callback holder passed along with this callback. */
    public final CallbackHolder callbackHolder;
    /** The activity used to load the next ad after dismissal or failure. */
    public final Activity activity;

    /**
     * Creates the show callback for the given cache and activity.
     */
    public AdShowCallback(final AdCache owner, final CallbackHolder callbackHolder, final Activity activity) {
        this.owner = owner;
        this.callbackHolder = callbackHolder;
        this.activity = activity;
    }

    /**
     * Resets the cache and loads the next ad after dismissal.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before loadAd because loadAd returns early while a stored ad is under four hours
        // old.
        owner.ad = null;
        owner.showing = false;

        callbackHolder.getClass();
        // If a request is already running, this call returns without starting a second load.
        owner.loadAd(activity);
    }

    /**
     * Resets the cache and loads the next ad when showing fails.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        owner.ad = null;
        owner.showing = false;

        // Same reset and reload as on dismissal, so a failed show never leaves the stale ad
        // cached.
        owner.loadAd(activity);
    }

    /**
     * Does nothing when the ad is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }

}
