/*
 * Drives the splash activity under Robolectric with notifications disabled, then feeds a grant or
 * a denial of POST_NOTIFICATIONS back through onRequestPermissionsResult. A grant must start
 * MainActivity and finish the splash within three seconds of main-looper time. A denial must show
 * a dialog whose positive button opens this app's details settings and whose negative button
 * finishes the splash.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashPermissionTest {
    private SplashScreen splash;

    /** Notifications are off: the splash asks for the permission; the user answers. */
    @Before
    public void startWithNotificationsOff() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // setup() runs create, start and resume, so a request made on the way is already recorded
        // when a test begins.
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    private void answer(int result) {
        // Only the latest request is read, and its code and permissions are echoed back so the
        // reply matches that request.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
    }

    @Test
    public void grantedStartsTheTimerToMainActivity() {
        answer(PackageManager.PERMISSION_GRANTED);
        // The main looper runs nothing until idled; advancing it three seconds lets posts delayed
        // within that span fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedAsksAgainWithSettingsAndClose() {
        answer(PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Effects of the click may be posted to the main looper, so it is drained before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
