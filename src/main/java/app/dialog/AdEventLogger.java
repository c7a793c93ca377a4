package app.dialog;

import android.util.Log;

/**
 * Full-screen ad callback logger. Kind 0 logs under the editor's tag, and every other kind logs
 * under the "FinallyWallpaper" tag. Kinds 1 and above currently log identical messages.
 */
public final class AdEventLogger extends K1.q_2 {
    public final int kind;

    public AdEventLogger(int i) {
        this.kind = i;
    }

    @Override
    public final void a() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                Log.d("FinallyWallpaper", "Ad clicked");
                return;
            } else {
                Log.d("FinallyWallpaper", "Ad clicked");
                return;
            }
        }
        Log.d("???", "onAdClicked");
    }

    @Override
    public final void b() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                Log.d("FinallyWallpaper", "Ad dismissed");
                return;
            } else {
                Log.d("FinallyWallpaper", "Ad dismissed");
                return;
            }
        }
        Log.d("???", "onAdDismissedFullScreenContent");
    }

    @Override
    public final void d(k2.m_2 error) {
        switch (this.kind) {
            case 0:
                Log.d("???", "onAdFailedToShowFullScreenContent " + ((String) error.c));
                return;
            default:
                Log.d("FinallyWallpaper", "Failed to show ad: " + ((String) error.c));
                return;
        }
    }

    @Override
    public final void e() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                Log.d("FinallyWallpaper", "Ad impression logged");
                return;
            } else {
                Log.d("FinallyWallpaper", "Ad impression logged");
                return;
            }
        }
        Log.d("???", "onAdImpression");
    }

    @Override
    public final void g() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                Log.d("FinallyWallpaper", "Ad showed");
                return;
            } else {
                Log.d("FinallyWallpaper", "Ad showed");
                return;
            }
        }
        Log.d("???", "onAdShowedFullScreenContent");
    }
}
