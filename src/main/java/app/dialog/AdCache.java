package app.dialog;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Ad cache: loads an ad only when none is stored or the stored one is older than 4 hours, and never while a load
 * is running.
 */
public final class AdCache {

    /** The cached ad, or null when none is loaded. */
    public AppOpenAd ad;
    /** Whether an ad load request is currently running. */
    public boolean loading;
    /** The timestamp in milliseconds of the last successful ad load. */
    public long loadedAt;
    /** Whether an ad is currently shown. */
    public boolean showing;

    /**
     * Starts loading an ad when no load is running and the cache is empty or older than 4 hours.
     */
    public final void loadAd(final Context context) {
        // Checked first, so a call made during a running request never issues another one.
        if (loading) {
            return;
        }
        // 14400000 ms = 4 × 60 × 60 × 1000. A null ad always triggers a load, while one loaded
        // three hours ago is kept.
        if (ad != null && new Date().getTime() - loadedAt < 14400000) {
            return;
        }
        // Set before the request so that calls arriving before the callback return early.
        loading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new AdLoadCallback(this));
    }

}
