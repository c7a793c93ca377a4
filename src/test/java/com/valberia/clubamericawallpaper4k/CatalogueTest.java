/*
 * Robolectric tests of the store-backed pages. Before each MainActivity is built, the Catalogue
 * data is written to a temporary folder and "firestore.data" is pointed at it. The property is
 * cleared after each test. `openCategories` taps the categories tab, runs pending fragment
 * transactions, and waits until two category names and two decoded wallpapers show. `shown` counts
 * attached tiles, and `loaded` counts those whose image has a drawable.
 */
package com.valberia.clubamericawallpaper4k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import com.google.firebase.firestore.FirebaseFirestoreException;
import ui.CategoryFragment;
import ui.CreateWallpapersFragment;
import ui.SnapshotListener;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        Catalogue.install(folder.getRoot());
        // The activity is built after `install`, so its store reads the file just written.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void forgetStore() {
        // System properties outlive a single test, so clearing this keeps one test's store from
        // reaching the next.
        System.clearProperty("firestore.data");
    }

    private CategoryFragment openCategories() throws InterruptedException {
        activity.findViewById(R.id.tabCategories).performClick();
        // The tab click only schedules the fragment change; running pending transactions makes
        // `findFragmentById` return the new page.
        activity.getSupportFragmentManager().executePendingTransactions();
        CategoryFragment page = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // `settle` gives up after 300 frames without failing, so a timeout shows up in the asserts
        // that follow.
        Catalogue.settle(() -> shown(page.binding.categoryList) == 2 && loaded(page.binding.wallpaperList) == 2);
        return page;
    }

    private static int shown(RecyclerView list) {
        // This counts the tiles laid out as child views, not the adapter's item count.
        return list.getChildCount();
    }

    private static int loaded(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A tile counts only once its ImageView holds a drawable, which happens after Glide
            // has set the decoded image.
            if (((ImageView) list.getChildAt(i).findViewById(R.id.image)).getDrawable() != null) {
                count++;
            }
        }
        return count;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void categoryPageShowsTheCategoriesAndTheFirstCategorysWallpapers() throws Exception {
        CategoryFragment page = openCategories();
        assertEquals("Stadium", name(page.binding.categoryList, 0));
        assertEquals("Players", name(page.binding.categoryList, 1));
        // The first category's two wallpapers, w1 and w2, are shown without any tap.
        assertEquals(2, loaded(page.binding.wallpaperList));
    }

    @Test
    public void tappingACategoryShowsItsNameAndItsWallpapers() throws Exception {
        CategoryFragment page = openCategories();
        // Child 1 is Players, whose category holds only w3, so the grid drops to one item.
        page.binding.categoryList.getChildAt(1).performClick();
        Catalogue.settle(() -> page.adapter.getItemCount() == 1 && loaded(page.binding.wallpaperList) == 1);
        assertEquals("Players", page.binding.textView.getText().toString());
        assertEquals(1, loaded(page.binding.wallpaperList));
    }

    @Test
    public void tappingAWallpaperOpensTheViewerWithItsLink() throws Exception {
        CategoryFragment page = openCategories();
        page.binding.wallpaperList.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinallyWallpaper.class.getName(), opened.getComponent().getClassName());
        // Position 0 is w1, whose link is the file URL of blue.png.
        assertTrue(opened.getStringExtra("link").endsWith("/blue.png"));
    }

    @Test
    public void aFailedReadLeavesTheStripAndADeepCategoryIdThrows() throws Exception {
        CategoryFragment page = openCategories();
        RecyclerView.Adapter strip = page.binding.categoryList.getAdapter();
        // SnapshotListener kind 1 gets an error and no snapshot; afterwards the strip's adapter
        // must be the same object.
        new SnapshotListener(1, page).onEvent(null, new FirebaseFirestoreException("offline"));
        assertSame(strip, page.binding.categoryList.getAdapter());
        // An id containing a slash makes the path categories/a/b, which has three segments; the
        // store rejects it with an IllegalArgumentException naming that path.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> page.loadWallpapers("a/b"));
        assertTrue(error.getMessage().contains("categories/a/b has 3"));
    }

    @Test
    public void anUnreadableStoreLeavesTheCreateRowEmpty() {
        // The store is pointed at a file that doesn't exist before a second activity is built.
        System.setProperty("firestore.data", new File(folder.getRoot(), "missing.json").getPath());
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        offline.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        CreateWallpapersFragment page = (CreateWallpapersFragment) offline.getSupportFragmentManager().findFragmentById(R.id.container);
        // The failed read sets no adapter, so the create row stays empty.
        assertNull(page.getBinding().recyclerView.getAdapter());
    }

    @Test
    public void pagesLeftBeforeTheCatalogueArrivesAreNotUpdated() throws Exception {
        activity.findViewById(R.id.tabCategories).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The fab leaves the categories page before its loads arrive; reopening it must still show
        // full data, so late results for the left page don't disturb the new one.
        activity.fabIdentificador.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        CategoryFragment page = openCategories();
        assertEquals("Stadium", name(page.binding.categoryList, 0));
        assertEquals(2, loaded(page.binding.wallpaperList));
    }

    @Test
    public void createPageShowsTheTemplatesInARowAndATapOpensTheEditor() throws Exception {
        // The create page is the container's first fragment, so no tab is tapped.
        activity.getSupportFragmentManager().executePendingTransactions();
        CreateWallpapersFragment page = (CreateWallpapersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView row = page.getBinding().recyclerView;
        Catalogue.settle(() -> loaded(row) == 2);
        assertEquals(2, loaded(row));
        assertNotNull(row.getLayoutManager());
        assertTrue(row.getLayoutManager().canScrollHorizontally());
        // Child 1 is c2, whose link is red.png; the tap must open FinallyCreateWallpaper with that
        // link.
        row.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinallyCreateWallpaper.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("link").endsWith("/red.png"));
    }
}
