/*
 * Checks the saved-images tab. Files are written into the folder returned by folder(), and a fresh
 * MainActivity is opened on the screenshots page. The test waits until the grid has bound every
 * item. It then checks the empty-folder dialog, the grid's item and column counts, and what
 * happens when a tapped image is set as wallpaper or cannot be decoded.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ui.ScreenshotsFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest {
    private MainActivity activity;

    private static File folder() {
        // mkdirs creates any missing parent directories and does nothing when the folder already
        // exists.
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots/Club America ");
        folder.mkdirs();
        return folder;
    }

    private RecyclerView openSavedImages() throws InterruptedException {
        // A new activity each time makes the page read the folder's contents as they are at that
        // moment.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tabScreenshots).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView grid = ((ScreenshotsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).binding.recyclerView;
        // Done either when there is no adapter (the empty case) or when every adapter item has
        // been bound as a child view.
        Catalogue.settle(() -> grid.getAdapter() == null || grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid;
    }

    @Test
    public void listsTheSavedImagesInThreeColumnsOrSaysThereAreNone() throws Exception {
        openSavedImages();
        // An empty folder must produce a dialog with the no-downloads message and an accept
        // button.
        Dialog none = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_downloads_desc), ((TextView) none.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.btn_accept), ((AlertDialog) none).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        Catalogue.image(folder(), "a.png", 0x00ff00);
        Catalogue.image(folder(), "b.png", 0x0000ff);
        // Clearing dialogs stops the no-downloads dialog from the first open counting against the
        // second open.
        ShadowDialog.reset();
        RecyclerView grid = openSavedImages();
        assertNull(ShadowDialog.getLatestDialog());
        // Two files give two children, laid out in three columns.
        assertEquals(2, grid.getChildCount());
        assertEquals(3, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tappingASavedImageSetsItAsWallpaperAndABrokenOneSaysSo() throws Exception {
        Catalogue.image(folder(), "a.png", 0x00ff00);
        RecyclerView grid = openSavedImages();
        // Tapping an image must set it as the wallpaper and toast R.string.txt_set_image.
        grid.getChildAt(0).performClick();
        assertNotNull(WallpaperManagerShadow.of(activity));
        assertEquals(activity.getString(R.string.txt_set_image), ShadowToast.getTextOfLatestToast());

        // Three bytes that are not an image replace the file under the same name, so the same grid
        // cell now points at data that cannot be decoded.
        Files.write(new File(folder(), "a.png").toPath(), new byte[] {1, 2, 3});
        grid.getChildAt(0).performClick();
        // The error toast is posted to the main looper, so the looper is drained before the latest
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.txt_err_image), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.txt_toast_download)));
    }
}
