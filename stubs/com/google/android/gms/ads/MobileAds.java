/*
 * Stand-in for the Google Mobile Ads SDK entry point, which cannot run here: initialization
 * completes at once and the listener hears of it on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import settings.SettingsListener;
import settings.SettingsState;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(final Context context, final SettingsListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.apply(new SettingsState()));
    }
}
