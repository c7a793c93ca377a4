/*
 * Drives MainActivity's bottom navigation and its back handling. Before each test the activity is
 * set up and the main looper drained. Clicks on the two tabs and the fab are then checked by the
 * fragment in R.id.container, the selected state of each tab's icon and title, and the fab's tint.
 * Back-press tests check the drawer, the toast and finishing, and one test reads the ad log
 * written during creation.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ui.CategoryFragment;
import ui.CreateWallpapersFragment;
import ui.ScreenshotsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper after setup runs the work the activity posted during creation, such
        // as the ad load, before any test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page() {
        // Committed transactions run only later, so they are forced here; otherwise the container
        // could still hold the previous page.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private boolean selected(int id) {
        return activity.findViewById(id).isSelected();
    }

    private int fabTint() {
        // Only the default colour of the tint list is compared, which is enough to tell createTint
        // from tabTint.
        return activity.fabIdentificador.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void tabsShowTheirPageSelectOnlyTheirIconAndTitleAndKeepNoBackStack() {
        int tabTint = ContextCompat.getColor(activity, R.color.tabTint);
        activity.findViewById(R.id.tabCategories).performClick();
        assertTrue(page() instanceof CategoryFragment);
        // A tab must select both its icon and its title and clear the other tab's pair.
        assertTrue(selected(R.id.fabIdentificador0) && selected(R.id.title0));
        assertFalse(selected(R.id.fabIdentificador1) || selected(R.id.title1));
        assertEquals(tabTint, fabTint());

        activity.findViewById(R.id.tabScreenshots).performClick();
        assertTrue(page() instanceof ScreenshotsFragment);
        assertTrue(selected(R.id.fabIdentificador1) && selected(R.id.title1));
        assertFalse(selected(R.id.fabIdentificador0) || selected(R.id.title0));
        assertEquals(tabTint, fabTint());
        // Switching tabs replaces the page without adding back-stack entries, so back never steps
        // through earlier tabs.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void fabShowsTheCreatePageAndClearsBothTabs() {
        // Starting on a tab gives the fab a selected state to clear.
        activity.findViewById(R.id.tabCategories).performClick();
        page();
        activity.fabIdentificador.performClick();
        assertTrue(page() instanceof CreateWallpapersFragment);
        for (int id : new int[] {R.id.fabIdentificador0, R.id.fabIdentificador1, R.id.title0, R.id.title1}) {
            assertFalse(selected(id));
        }
        assertEquals(ContextCompat.getColor(activity, R.color.createTint), fabTint());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        // Opening without animation is immediate, but the close that back triggers is animated. So
        // 60 frames of 16 ms, about one second, are pumped with computeScroll until the drawer is
        // shut.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The drawer slides shut frame by frame as the window is drawn.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.drawerLayout.computeScroll();
        }
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back was used up by the drawer, so no exit toast may appear and the activity keeps
        // running.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondBackWithinTwoSecondsLeavesAndTheWindowThenResets() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        // At 2001 ms the two-second window has lapsed, so the next back counts as a first press
        // again: it toasts and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        ShadowToast.reset();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        // At 1500 ms the activity is still inside the window, so this second press finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creationLoadsTheInterstitialThroughItsListener() {
        // Creation must have loaded the interstitial, which shows up as "onAdLoaded" logged under
        // the "Ads" tag.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));
    }
}
