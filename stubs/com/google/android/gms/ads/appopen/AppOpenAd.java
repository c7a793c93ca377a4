/*
 * Stand-in for the Mobile Ads app-open ad: loads and shows as the stand-in interstitial does.
 */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AppOpenAd extends InterstitialAd {
    public static void load(final Context context, final String adUnitId, final AdRequest request, final AppOpenAdLoadCallback loadCallback) {
        answer(loadCallback, new AppOpenAd());
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
