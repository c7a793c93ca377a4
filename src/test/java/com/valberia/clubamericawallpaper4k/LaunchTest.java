/*
 * Checks the launch path: the splash screen starts MainActivity once its delay passes and then
 * finishes, and the push messaging service is declared in the manifest and survives a create,
 * start and destroy cycle.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensMainActivityAfterThreeSecondsAndFinishes() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // At 2.5 s nothing has started yet. The next 1 s crosses the three-second mark, so only
        // then are the MainActivity intent and the finish expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void pushServiceIsDeclaredAndStarts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws for an undeclared component, so this passes only when the manifest
        // declares the service.
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, MyFirebaseMessagingService.class), 0));
        // Starts with flags 0 and start id 1, then destroys, so the whole lifecycle runs without
        // throwing.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().startCommand(0, 1).destroy();
    }
}
