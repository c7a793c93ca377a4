/*
 * Exercises the FinallyCreateWallpaper editor under Robolectric. Before each test the editor is
 * opened with a "link" extra naming a generated image, and the test waits until that image is
 * drawn. Tests then click buttons in the editor's binding and check the name and number text
 * views, the edit dialogs, the wallpaper manager shadow, toasts, log output and media-store
 * inserts. Many checks read the latest dialog or toast, so each assertion has to follow its own
 * action before another action replaces what it reads.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FinallyCreateWallpaperTest {
    /**
     * A fresh temporary folder for each test holds the generated image, so no test sees another
     * test's file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by open before every test; tests reach into its binding and its two draggable text views
     * directly.
     */
    private FinallyCreateWallpaper editor;

    /** Opens the editor as the create-wallpapers row does, and waits for the image. */
    @Before
    public void open() throws Exception {
        // Catalogue.image gets the folder, a file name and a colour, and its result becomes the
        // "link" extra the editor reads.
        Intent intent = new Intent().putExtra("link", Catalogue.image(folder.getRoot(), "gold.png", 0xffcc00));
        // setup runs create, start and resume, so the views exist before any assertion runs.
        editor = Robolectric.buildActivity(FinallyCreateWallpaper.class, intent).setup().get();
        // The image can arrive after setup returns, so this blocks until the image view has a
        // drawable; without it the first check could see an empty view.
        Catalogue.settle(() -> editor.binding.showGirlNewImage.getDrawable() != null);
    }

    /**
     * Action 0 clicks incrementNumberSecondImage, which opens the name dialog; any other value
     * clicks incrementFirstImage, which opens the number dialog. The main looper is drained first
     * so the new dialog is showing before it is fetched as the latest one.
     */
    private AlertDialog openEditDialog(int action) {
        (action == 0 ? editor.binding.incrementNumberSecondImage : editor.binding.incrementFirstImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheImageBehindTheDefaultNameAndNumberAndAFingerDragsAText() {
        assertNotNull(editor.binding.showGirlNewImage.getDrawable());
        assertEquals(editor.getString(R.string.default_player_name), editor.nameTextView.getText());
        assertEquals("10", editor.numberTextView.getText());

        DraggableTextView name = editor.nameTextView;
        float x = name.getX();
        float y = name.getY();
        // Down at (10, 10) and a move to (30, 50) give deltas of 20 and 40, so the view must land
        // exactly that far from where it started.
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30, 50, 0));
        assertEquals(x + 20, name.getX(), 0.01);
        assertEquals(y + 40, name.getY(), 0.01);
    }

    @Test
    public void editDialogsRefuseAnEmptyFieldSetTheTextAndCancelWithoutChange() {
        AlertDialog dialog = openEditDialog(0);
        EditText field = (EditText) shadowOf(dialog).getView();
        // An empty entry must leave the dialog open with R.string.error_data set as the field's
        // error, instead of applying the text.
        field.setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(editor.getString(R.string.error_data), field.getError().toString());
        assertTrue(dialog.isShowing());
        field.setText("RIVAS");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("RIVAS", editor.nameTextView.getText());
        assertFalse(dialog.isShowing());

        AlertDialog numberDialog = openEditDialog(1);
        ((EditText) shadowOf(numberDialog).getView()).setText("9");
        // Cancel must close the dialog and keep "10" even though the field held "9", so the dialog
        // is reopened to test the positive button.
        numberDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(numberDialog.isShowing());
        assertEquals("10", editor.numberTextView.getText());
        numberDialog = openEditDialog(1);
        ((EditText) shadowOf(numberDialog).getView()).setText("9");
        numberDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("9", editor.numberTextView.getText());
    }

    @Test
    public void sizeButtonsGrowAndShrinkTheirTextByFive() {
        float name = editor.nameTextView.getCurrentTextSize();
        float number = editor.numberTextView.getCurrentTextSize();
        // At five per click, two name grows and one name shrink give +5, and one number grow and
        // two number shrinks give -5.
        editor.binding.incrementSizeSecondImage.performClick();
        editor.binding.incrementSizeSecondImage.performClick();
        editor.binding.decrementNumberSecondImage.performClick();
        editor.binding.incrementSecondImage.performClick();
        editor.binding.decrementFirstImage.performClick();
        editor.binding.decrementFirstImage.performClick();
        assertEquals(name + 5, editor.nameTextView.getCurrentTextSize(), 0.01);
        assertEquals(number - 5, editor.numberTextView.getCurrentTextSize(), 0.01);
    }

    @Test
    public void setWallpaperRendersTheImageWithItsTextsAndShowsTheAd() throws Exception {
        // This click sets the wallpaper, and the shadow's width must equal the container's width.
        // That shows the capture is taken from the container that holds the image and both texts.
        editor.binding.pickColorSecondImage.performClick();
        assertNotNull(WallpaperManagerShadow.of(editor));
        assertEquals(editor.binding.container.getWidth(), WallpaperManagerShadow.of(editor).getWidth());
        assertTrue(ShadowToast.showedToast(editor.getString(R.string.txt_set_image)));
        assertEquals(editor.getString(R.string.txt_toast_download), ShadowToast.getTextOfLatestToast());
        // The full-screen ad finishes later, so the test waits for its dismissed callback in the
        // log before it checks that the ad was also shown.
        Catalogue.settle(() -> ShadowLog.getLogsForTag("???").stream().anyMatch(log -> log.msg.equals("onAdDismissedFullScreenContent")));
        assertTrue(ShadowLog.getLogsForTag("???").stream().anyMatch(log -> log.msg.equals("onAdShowedFullScreenContent")));
    }

    @Test
    public void saveStoresTheCaptureThenRateRequestsTheReviewAndCancelDismisses() {
        // decrementSecondImage saves the capture. The stored display name must be "Club America -"
        // followed by digits and ".jpg".
        editor.binding.decrementSecondImage.performClick();
        assertEquals("Save Image", ShadowToast.getTextOfLatestToast());
        String name = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_display_name");
        assertTrue(name, name.matches("Club America -\\d+\\.jpg"));

        // The save is followed by a rate dialog from the androidx AlertDialog class, not the
        // framework one.
        androidx.appcompat.app.AlertDialog rate = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the Play Store app the request fails, and no review is recorded.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview")));
        // Because the request failed, "HasReviewed" in "MyPrefs" must still be false.
        assertFalse(editor.getSharedPreferences("MyPrefs", 0).getBoolean("HasReviewed", false));

        // A second save shows the rate dialog again, and its negative button must only dismiss it.
        editor.binding.decrementSecondImage.performClick();
        androidx.appcompat.app.AlertDialog again = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
    }

    @Test
    public void shareSavesTheCaptureUnderTodaysDateAndOpensTheSendChooser() {
        // saveNewImage saves the capture under today's date in yyyyMMdd form and then shares it.
        editor.binding.saveNewImage.performClick();
        String name = shadowOf(editor.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_display_name");
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".jpg", name);
        // The started activity is a chooser, and it wraps an ACTION_SEND intent that carries the
        // saved image's Uri as its stream.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
