/*
 * Checks the menu and action buttons that every MainActivity page carries. showPage brings up a
 * page and lets it settle. choose fires a popup-menu item and returns the intent it started. Tests
 * loop over PAGES so all three pages must behave the same. Review progress is read from the
 * "review_prefs" flags "review_attempted" and "review_completed". The store fallback and the
 * category page's review reminder are each checked once.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PageButtonsTest {
    /** The create-wallpapers page (at start), the category tab and the screenshots tab. */
    private static final int[] PAGES = {0, R.id.tabCategories, R.id.tabScreenshots};
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void showPage(int tab) {
        // Tab 0 means staying on the page shown at start, so nothing is clicked.
        if (tab != 0) {
            activity.findViewById(tab).performClick();
        }
        // Running pending transactions and idling attaches the new page's menuButton and
        // actionButton before findViewById looks for them.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent choose(int item) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the real menu item. getNextStartedActivity then
        // consumes the started intent, so each call returns only its own intent.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachPagesMenuSharesTheStoreLinkAndOpensMoreAppsAndThePrivacyPolicy() {
        for (int tab : PAGES) {
            showPage(tab);
            activity.findViewById(R.id.menuButton).performClick();
            // The share item starts a chooser, and its inner intent carries the store link built
            // from this app's package name.
            Intent share = choose(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
            // More apps is aimed at the store package. The privacy policy intent has no package,
            // so any viewer may handle it.
            assertEquals("com.android.vending", choose(R.id.more_apps).getPackage());
            Intent privacy = choose(R.id.privacy_policy);
            assertEquals(Intent.ACTION_VIEW, privacy.getAction());
            assertNull(privacy.getPackage());
        }
    }

    @Test
    public void moreAppsWithoutTheStoreOpensTheDeveloperPageInABrowser() {
        // With checkActivities on, starting an intent that nothing resolves fails, so the
        // more-apps code must fall back. Registering a browser for the developer page lets that
        // fallback intent resolve.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browser, info);
        activity.findViewById(R.id.menuButton).performClick();
        Intent opened = choose(R.id.more_apps);
        assertEquals(browser.getData(), opened.getData());
        assertNull(opened.getPackage());
    }

    @Test
    public void eachPagesActionButtonOpensTheRateDialogWhoseRateRequestsTheReview() {
        SharedPreferences review = activity.getSharedPreferences("review_prefs", 0);
        for (int tab : PAGES) {
            showPage(tab);
            // The flags are cleared on every pass, so what is read afterwards comes only from this
            // page's rate click.
            review.edit().clear().commit();
            activity.findViewById(R.id.actionButton).performClick();
            AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
            rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Without the Play Store app the request fails: the review is attempted, not completed.
            assertTrue(review.getBoolean("review_attempted", false));
            assertFalse(review.getBoolean("review_completed", false));
        }
        activity.findViewById(R.id.actionButton).performClick();
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel must simply close the rate dialog.
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void categoryPageRemindsOfAnAttemptedButUnfinishedReview() {
        SharedPreferences review = activity.getSharedPreferences("review_prefs", 0);
        // With the review completed, opening the category page must show no reminder.
        review.edit().putBoolean("review_attempted", true).putBoolean("review_completed", true).commit();
        showPage(R.id.tabCategories);
        assertNull(ShadowToast.getTextOfLatestToast());

        review.edit().putBoolean("review_completed", false).commit();
        // Going to the create page and back makes the category page open again, so it reads the
        // flags that were just changed.
        activity.fabIdentificador.performClick();
        showPage(0);
        showPage(R.id.tabCategories);
        assertEquals("Don't forget to leave your review!", ShadowToast.getTextOfLatestToast());
    }
}
