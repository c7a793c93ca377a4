package app.dialog;

import android.util.Log;

import com.valberia.clubamericawallpaper4k.FinallyCreateWallpaper;
import com.valberia.clubamericawallpaper4k.FinallyWallpaper;
import com.valberia.clubamericawallpaper4k.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import adkit.LoadError;
import adload.LoadCallback;
import androidx.appcompat.app.AppCompatActivity;
import interstitial.AdLoader;

/**
 * Ad load callback. The kind must match the activity's type, because each branch casts the
 * activity. Kind 0 needs FinallyCreateWallpaper, kind 1 needs FinallyWallpaper, and any other kind
 * needs MainActivity.
 */
public final class AdLoadListener extends LoadCallback {
    public final int kind;
    public final AppCompatActivity activity;

    public AdLoadListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        switch (this.kind) {
            case 0:
                Log.d("???", "Fallo cargar " + error.getMessage());
                return;
            case 1:
                Log.d("FinallyWallpaper", "Failed to load ad: " + error.getMessage());
                return;
            default:
                int i = MainActivity.DEFAULT_STATE;
                ((MainActivity) this.activity).getClass();
                Log.i("Ads", error.getMessage());
                return;
        }
    }

    /**
     * When an ad loads, kinds 0 and 1 attach a logger of the same kind and show the ad immediately
     * on the owning activity. Other kinds only log.
     */
    @Override
    public final void onLoaded(Object obj) {
        AdLoader ad = (AdLoader) obj;
        int i = this.kind;
        AppCompatActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "intertitialAd");
                Log.d("???", "anuncio cargado");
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
                int i2 = MainActivity.DEFAULT_STATE;
                ((MainActivity) activity).getClass();
                Log.i("Ads", "onAdLoaded");
                return;
        }
    }
}
