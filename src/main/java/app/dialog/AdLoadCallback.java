package app.dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load callback of AdCache: stores the loaded ad and its load time, or only clears the loading flag on failure.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    /** The cache that owns this callback. */
    public final AdCache owner;

    /**
     * Creates the ad-loading callback.
     *
     * @param owner the owning ad cache
     */
    public AdLoadCallback(final AdCache owner) {
        this.owner = owner;
    }

    /**
     * Clears the loading flag when the ad fails to load.
     *
     * @param loadAdError the load error
     */
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // ad and loadedAt stay unchanged, so a previously cached ad remains, and the next loadAd
        // call may start a new request.
        owner.loading = false;
    }

    /**
     * Stores the loaded ad and records its load time.
     *
     * @param ad the loaded ad
     */
    @Override
    public final void onAdLoaded(final AppOpenAd ad) {
        owner.ad = ad;
        owner.loading = false;
        // Recorded on success only, so AdCache's four-hour age check counts from this moment.
        owner.loadedAt = new Date().getTime();
    }

}
