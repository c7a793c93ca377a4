package app.dialog;

import android.util.Log;

import com.valberia.clubamericawallpaper4k.FinallyCreateWallpaper;
import com.valberia.clubamericawallpaper4k.FinallyWallpaper;
import com.valberia.clubamericawallpaper4k.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad load callback. The kind must match the activity's type, because each branch casts the
 * activity. Kind 0 needs FinallyCreateWallpaper, kind 1 needs FinallyWallpaper, and any other kind
 * needs MainActivity.
 */
public final class AdLoadListener extends M1.a_2 {
    public final int kind;
    public final f.k_2 activity;

    public AdLoadListener(f.k_2 activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void c(K1.i_2 error) {
        switch (this.kind) {
            case 0:
                Log.d("???", "Fallo cargar " + ((String) error.c));
                return;
            case 1:
                Log.d("FinallyWallpaper", "Failed to load ad: " + ((String) error.c));
                return;
            default:
                int i = MainActivity.DEFAULT_STATE;
                ((MainActivity) this.activity).getClass();
                Log.i("Ads", (String) error.c);
                return;
        }
    }

    /**
     * When an ad loads, kinds 0 and 1 attach a logger of the same kind and show the ad immediately
     * on the owning activity. Other kinds only log.
     */
    @Override
    public final void f(Object obj) {
        W1.a_2 ad = (W1.a_2) obj;
        int i = this.kind;
        f.k_2 activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "intertitialAd");
                Log.d("???", "anuncio cargado");
                ad.b(new AdEventLogger(0));
                ad.c((FinallyCreateWallpaper) activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                Log.d("FinallyWallpaper", "Ad loaded");
                ad.b(new AdEventLogger(1));
                ad.c((FinallyWallpaper) activity);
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
