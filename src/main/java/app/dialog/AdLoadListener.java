/*
 * Receives the outcome of an InterstitialAd.load call and, depending on kind, logs it and shows
 * the ad. Kind 0 serves FinallyCreateWallpaper and kind 1 serves FinallyWallpaper. On success each
 * of those attaches an AdEventLogger of the same kind and shows the ad at once over that activity.
 * Any other kind is tied to MainActivity and only logs, never showing the ad.
 */
package app.dialog;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valberia.clubamericawallpaper4k.FinallyCreateWallpaper;
import com.valberia.clubamericawallpaper4k.FinallyWallpaper;
import com.valberia.clubamericawallpaper4k.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * Must be the activity type that matches kind, because the callbacks cast it; a mismatch
     * throws ClassCastException when the ad loads or fails.
     */
    public final AppCompatActivity activity;

    public AdLoadListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                Log.d("???", "Fallo cargar " + error.getMessage());
                return;
            case 1:
                Log.d("FinallyWallpaper", "Failed to load ad: " + error.getMessage());
                return;
            default:
                ((MainActivity) this.activity).getClass();
                // The cast on the line above throws unless activity is a MainActivity; the failure
                // message is then logged at info level under "Ads".
                Log.i("Ads", error.getMessage());
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        int i = this.kind;
        AppCompatActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "intertitialAd");
                Log.d("???", "anuncio cargado");
                // The logger is attached before show, so the show, impression, click and dismiss
                // callbacks of this ad are all logged.
                ad.setFullScreenContentCallback(new AdEventLogger(0));
                ad.show((FinallyCreateWallpaper) activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                Log.d("FinallyWallpaper", "Ad loaded");
                ad.setFullScreenContentCallback(new AdEventLogger(1));
                ad.show((FinallyWallpaper) activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((MainActivity) activity).getClass();
                Log.i("Ads", "onAdLoaded");
                return;
        }
    }
}
