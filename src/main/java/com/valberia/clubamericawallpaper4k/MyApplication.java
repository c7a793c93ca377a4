/*
 * Keeps an app-open ad ready and shows it when the whole process comes to the foreground. onCreate
 * registers this object for activity callbacks and process lifecycle events, starts the ads SDK
 * and creates the AdCache. onActivityStarted records the most recently started activity unless an
 * ad is showing. On each process ON_START, onMoveToForeground uses that activity either to show a
 * fresh cached ad or to ask the cache to load one. AdCache's showing flag is the state both paths
 * share.
 */
package com.valberia.clubamericawallpaper4k;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import callbacks.CallbackHolder;

import app.dialog.AdCache;
import app.dialog.AdShowCallback;
import app.dialog.SettingsApplier;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_STATE = 0;
    public AdCache appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that secondary dex files are available before onCreate
        // or any other class loading runs.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new SettingsApplier(1));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AdCache();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // This stays null until some activity has started, so a foreground event before that does
        // nothing.
        Activity currentActivity = this.currentActivity;
        if (currentActivity != null) {
            AdCache appOpenAdManager = this.appOpenAdManager;
            CallbackHolder onShowAdCompleteListener = new CallbackHolder();
            if (!appOpenAdManager.showing) {
                // a loaded ad is only shown while it is less than four hours old
                if (appOpenAdManager.ad != null && new Date().getTime() - appOpenAdManager.loadedAt < 14400000L) {
                    Log.d("MyApplication", "Will show ad.");
                    AppOpenAd appOpenAd = appOpenAdManager.ad;
                    AdShowCallback fullScreenContentCallback = new AdShowCallback(appOpenAdManager, onShowAdCompleteListener, currentActivity);
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    // Set before show so that the activity started by the ad itself does not
                    // replace currentActivity in onActivityStarted.
                    appOpenAdManager.showing = true;
                    AppOpenAd adToShow = appOpenAdManager.ad;
                    adToShow.show(currentActivity);
                } else {
                    // With no usable ad, nothing is shown on this foreground event; a loaded ad
                    // can only appear on a later one.
                    appOpenAdManager.loadAd(currentActivity);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is on screen, the app's own activity stays recorded, so later shows and
        // loads target it.
        if (!appOpenAdManager.showing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
