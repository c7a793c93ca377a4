/*
 * Exercises the FinallyWallpaper viewer the same way the editor tests do. The open helper passes a
 * generated image through the "link" extra and waits for it to be drawn. Tests click
 * set-as-wallpaper, share, save and the image itself. They check the ad callbacks logged under the
 * viewer's tag, toasts, the permission request, media-store inserts and the visibility of the
 * button panel. One test calls UrlBitmapLoader directly with an in-memory URL to check that the
 * image stream gets closed.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

import app.dialog.UrlBitmapLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FinallyWallpaperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the viewer as the category grid does, and waits for the image. */
    private FinallyWallpaper open() throws Exception {
        String link = Catalogue.image(folder.getRoot(), "blue.png", 0x0000ff);
        Intent intent = new Intent().putExtra("link", link);
        FinallyWallpaper viewer = Robolectric.buildActivity(FinallyWallpaper.class, intent).setup().get();
        Catalogue.settle(() -> viewer.binding.showGirlNewImage.getDrawable() != null);
        return viewer;
    }

    /**
     * Reads the log again on each call, so a settle condition that uses it sees entries added
     * since the last poll.
     */
    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("FinallyWallpaper").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void showsTheLinkedImageAndWithoutALinkWiresNoButton() throws Exception {
        assertNotNull(open().binding.showGirlNewImage.getDrawable());
        // Built with no intent extra, the viewer must attach no listener to either the set button
        // or the image.
        FinallyWallpaper bare = Robolectric.buildActivity(FinallyWallpaper.class).setup().get();
        assertFalse(bare.binding.pickColorSecondImage.hasOnClickListeners());
        assertFalse(bare.binding.twoImageAdd.hasOnClickListeners());
    }

    @Test
    public void setAsWallpaperSetsTheImageShowsTheAdAndToasts() throws Exception {
        FinallyWallpaper viewer = open();
        viewer.binding.pickColorSecondImage.performClick();
        // The ad sequence runs asynchronously; waiting for "Ad dismissed" makes sure every
        // callback and toast has happened before the checks.
        Catalogue.settle(() -> adLog().contains("Ad dismissed"));
        assertNotNull(WallpaperManagerShadow.of(viewer));
        // Exactly three toasts must appear. The success text is one of them, and the download text
        // comes last.
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast(viewer.getString(R.string.toast_finally_success)));
        assertEquals(viewer.getString(R.string.txt_download), ShadowToast.getTextOfLatestToast());
        // Setting the wallpaper must also request at least one permission.
        assertTrue(shadowOf(viewer).getLastRequestedPermission().requestedPermissions.length > 0);
        assertTrue(adLog().containsAll(List.of("Ad loaded", "Ad showed", "Ad impression logged", "Ad dismissed")));
    }

    @Test
    public void setAsWallpaperWithoutACaptureSaysSo() throws Exception {
        FinallyWallpaper viewer = open();
        // Laying the image view out at zero size leaves nothing to capture. Set must then stop
        // before the wallpaper manager and show the capture-error toast.
        viewer.binding.twoImageAdd.layout(0, 0, 0, 0);
        viewer.binding.pickColorSecondImage.performClick();
        assertNull(WallpaperManagerShadow.of(viewer));
        assertTrue(ShadowToast.showedToast(viewer.getString(R.string.toast_finally_error_capture)));
    }

    @Test
    public void theDownloadClosesTheImageStream() throws Exception {
        // A one-element array lets the anonymous stream below record the close while the test
        // keeps the reference.
        boolean[] closed = {false};
        // A custom handler serves "image:blue" from memory, so no network is used. The stream is
        // empty, and the test only cares that close is called on it.
        URL url = new URL(null, "image:blue", new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) {
                return new URLConnection(u) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() {
                        return new ByteArrayInputStream(new byte[0]) {
                            @Override
                            public void close() {
                                closed[0] = true;
                            }
                        };
                    }
                };
            }
        });
        // invokeSuspend runs the loader body directly on the test thread, so the body has finished
        // by the time the flag is checked.
        new UrlBitmapLoader(open(), url, null).invokeSuspend(Unit.INSTANCE);
        assertTrue(closed[0]);
    }

    @Test
    public void shareSavesTheCaptureAndSendsIt() throws Exception {
        FinallyWallpaper viewer = open();
        viewer.binding.saveNewImage.performClick();
        // Share must start a chooser whose inner intent streams a media-store image Uri with type
        // image/jpeg.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith("content://media/external/images/media/"));
        assertEquals("image/jpeg", send.getType());
    }

    @Test
    public void saveStoresTheCaptureUnderTheRandomName() throws Exception {
        FinallyWallpaper viewer = open();
        // decrementSecondImage saves under "Club America -" plus digits and then toasts "Image
        // saved".
        viewer.binding.decrementSecondImage.performClick();
        String name = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_display_name");
        assertTrue(name, name.matches("Club America -\\d+\\.jpg"));
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheImageTogglesTheButtonPanel() throws Exception {
        FinallyWallpaper viewer = open();
        View panel = viewer.binding.linearlayout1;
        // The panel starts invisible. Each tap on the image toggles it, and showing it also starts
        // an animation.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        viewer.binding.twoImageAdd.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertNotNull(panel.getAnimation());
        viewer.binding.twoImageAdd.performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        viewer.binding.twoImageAdd.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
