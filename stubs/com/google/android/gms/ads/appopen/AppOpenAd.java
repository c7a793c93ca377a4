/*
 * Stand-in for the Mobile Ads app-open ad: loads and shows as the stand-in interstitial does.
 */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import adkit.LoadRequest;
import adload.LoadCallback;
import interstitial.AdLoader;

public final class AppOpenAd extends AdLoader {
    public static void load(final Context context, final String adUnitId, final LoadRequest request, final LoadCallback loadCallback) {
        answer(loadCallback, new AppOpenAd());
    }
}
