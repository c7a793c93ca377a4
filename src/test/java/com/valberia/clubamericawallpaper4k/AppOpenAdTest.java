/*
 * Robolectric tests of the app-open ad cache held by MyApplication. Each test starts MainActivity,
 * lets the first ad load, and then reads and changes the cache's `ad`, `loadedAt`, `loading` and
 * `showing` fields directly. `returnToForeground` moves the activity through stop and restart, so
 * the app sees a return from the background.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.dialog.AdCache;
import app.dialog.AdShowCallback;
import callbacks.CallbackHolder;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private MyApplication app;
    private AdCache cache;
    private ActivityController<MainActivity> main;

    /**
     * The first start of the process requests an ad, as none is loaded yet. Robolectric creates a
     * manifest's content providers only when asked, so the test creates the process-lifecycle one
     * as Android does at process start.
     */
    @Before
    public void start() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.valberia.clubamericawallpaper4k.lifecycle-process");
        app = (MyApplication) RuntimeEnvironment.getApplication();
        cache = app.appOpenAdManager;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets the first load finish, so `cache.ad` is set before each test body runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The process-wide lifecycle outlives the test: leave it stopped and without this test's app. */
    @After
    public void leave() {
        main.pause().stop().destroy();
        // Idling lets the process lifecycle's delayed stop run before the observer is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    /** The app goes to the background and comes back. */
    private void returnToForeground() {
        main.pause().stop();
        // ProcessLifecycleOwner posts its stop with a delay under a second, so idling one second
        // makes the app register as backgrounded before the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
    }

    @Test
    public void aFreshAdIsShownOnReturnThenReplaced() {
        AppOpenAd first = cache.ad;
        assertNotNull(first);
        returnToForeground();
        // This is checked before idling, while the show is still in progress; idling then ends the
        // show and lets the replacement load arrive.
        assertTrue(cache.showing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cache.showing);
        assertNotNull(cache.ad);
        assertNotSame(first, cache.ad);
    }

    @Test
    public void anAdOverFourHoursOldIsReplacedNotShown() {
        AppOpenAd stale = cache.ad;
        // Moves `loadedAt` back four hours plus one millisecond, so the ad is just past the
        // four-hour limit.
        cache.loadedAt -= 4 * 3600 * 1000L + 1;
        returnToForeground();
        // The stale ad is not shown, and `loading` is already true because a replacement was
        // requested on return.
        assertFalse(cache.showing);
        assertTrue(cache.loading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(stale, cache.ad);
    }

    @Test
    public void noRequestWhileOneIsLoadingAndAFailedShowClearsTheCacheAndLoadsAgain() {
        cache.ad = null;
        cache.loading = true;
        // With `loading` true, `loadAd` must not request; after idling, no ad has arrived.
        cache.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cache.ad);

        cache.loading = false;
        cache.showing = true;
        // A show failure must clear `showing` and start a new load; the idle that follows lets
        // that load complete.
        new AdShowCallback(cache, new CallbackHolder(), main.get()).onAdFailedToShowFullScreenContent(new AdError("no fill"));
        assertFalse(cache.showing);
        assertTrue(cache.loading);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(cache.ad);
    }
}
