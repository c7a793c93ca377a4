/*
 * Turns each full-screen ad callback from the Google Mobile Ads SDK into one Log.d line, and does
 * nothing else. The kind field picks the format. Kind 0 logs under the tag "???" with the callback
 * name. Every other kind logs under "FinallyWallpaper" with a short English message.
 * AdLoadListener creates kind 0 for FinallyCreateWallpaper and kind 1 for FinallyWallpaper just
 * before it shows a loaded interstitial.
 */
package app.dialog;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdEventLogger extends FullScreenContentCallback {
    /**
     * Set once in the constructor; only 0 is told apart, because kinds 1 and above produce the
     * same messages.
     */
    public final int kind;

    public AdEventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdClicked() {
        // Kind 1 and kind 2 both reach a FinallyWallpaper line here; only kind 0 falls through to
        // the "???" log at the end.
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
    public final void onAdDismissedFullScreenContent() {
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
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // The SDK error message is appended to the text, so the log shows why showing failed.
        switch (this.kind) {
            case 0:
                Log.d("???", "onAdFailedToShowFullScreenContent " + error.getMessage());
                return;
            default:
                Log.d("FinallyWallpaper", "Failed to show ad: " + error.getMessage());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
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
    public final void onAdShowedFullScreenContent() {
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
