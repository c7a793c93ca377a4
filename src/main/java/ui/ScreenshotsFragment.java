/*
 * Lists the files of a screenshots folder in external storage as a three-column grid. onCreateView
 * verifies the required views, builds a FragmentScreenshotsBinding and reads the folder's entries
 * into a list of absolute paths. It also wires the rate and share buttons through
 * ScreenshotClickListener. If the folder has no entries, it shows an alert dialog instead of
 * filling the grid. Otherwise it sets a staggered grid layout, a ScreenshotAdapter over the paths
 * and a ScreenshotSelectHandler for item clicks. The folder is read again each time the view is
 * created, so new files appear only after the view is rebuilt.
 */
package ui;

import adapters.ScreenshotAdapter;

import android.os.Environment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import handlers.ScreenshotSelectHandler;

import app.dialog.DismissDialogListener;

import androidx.viewbinding.ViewBindings;

import com.valberia.clubamericawallpaper4k.R;

import widgets.FragmentScreenshotsBinding;

import java.io.File;
import java.util.ArrayList;

public final class ScreenshotsFragment extends Fragment {
    /**
     * Set in onCreateView once all required views are found; null before that.
     */
    public FragmentScreenshotsBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with attachToRoot false because the returned root goes back to the fragment
        // framework, which attaches it itself.
        View view = layoutInflater.inflate(R.layout.fragment_screenshots, container, false);
        // missingId always holds the id being checked, so the exception at the end names the first
        // view that is missing.
        int missingId = R.id.menuButton;
        // Only menuButton, recyclerView and actionButton are kept. topBar and titleBar are checked
        // for presence and then dropped.
        ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.menuButton);
        if (menuButton != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.actionButton;
                ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                if (actionButton != null) {
                    missingId = R.id.topBar;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topBar)) != null) {
                        missingId = R.id.titleBar;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.titleBar)) != null) {
                            // The root is cast to RelativeLayout, so a layout with a different
                            // root type fails here with a ClassCastException.
                            this.binding = new FragmentScreenshotsBinding((RelativeLayout) view, menuButton, recyclerView, actionButton);
                            ArrayList paths = new ArrayList();
                            // The folder lies under the external storage root. The string must
                            // match the real directory name character for character, spaces
                            // included.
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/Pictures/Screenshots/Club America /";
                            // listFiles returns null when the path is missing, is not a directory
                            // or cannot be read. That case becomes an empty array, so the loop and
                            // the empty check below still work.
                            File[] listFiles = new File(path).listFiles();
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            // Every entry is added, subdirectories included, in whatever order
                            // listFiles returns. No file type filter is applied.
                            for (File file: listFiles) {
                                paths.add(file.getAbsolutePath());
                            }
                            FragmentScreenshotsBinding binding = this.binding;
                            if (binding != null) {
                                // Action 0 makes the action button open the rate dialog. Action 1
                                // makes the menu button show the share menu.
                                ScreenshotClickListener screenshotClickListener = new ScreenshotClickListener(this, 0);
                                ((ImageButton) binding.actionButton).setOnClickListener(screenshotClickListener);
                                FragmentScreenshotsBinding binding2 = this.binding;
                                if (binding2 != null) {
                                    ScreenshotClickListener screenshotClickListener2 = new ScreenshotClickListener(this, 1);
                                    ((ImageButton) binding2.menuButton).setOnClickListener(screenshotClickListener2);
                                    // With no entries, for example when the folder is missing, the
                                    // recycler gets neither a layout manager nor an adapter, and a
                                    // dialog explains why.
                                    if (paths.isEmpty()) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                        String string = requireContext().getString(R.string.no_downloads);
                                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_downloads)");
                                        builder.setTitle(string);
                                        String string2 = requireContext().getString(R.string.no_downloads_desc);
                                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.no_downloads_desc)");
                                        builder.setMessage(string2);
                                        String string3 = requireContext().getString(R.string.btn_accept);
                                        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.btn_accept)");
                                        DismissDialogListener dismissDialogListener2 = new DismissDialogListener(2);
                                        builder.setPositiveButton(string3, dismissDialogListener2);
                                        // The dialog is shown during onCreateView and does not
                                        // stop the root view from being returned below.
                                        builder.create().show();
                                    } else {
                                        FragmentScreenshotsBinding binding3 = this.binding;
                                        if (binding3 != null) {
                                            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                                            ((RecyclerView) binding3.recyclerView).setLayoutManager(layoutManager);
                                            // Passes the path list with third argument 1.
                                            // SnapshotListener builds the same adapter class with
                                            // 0 for category models.
                                            ScreenshotAdapter screenshotAdapter = new ScreenshotAdapter(requireContext(), paths, 1);
                                            FragmentScreenshotsBinding binding4 = this.binding;
                                            if (binding4 != null) {
                                                ((RecyclerView) binding4.recyclerView).setAdapter(screenshotAdapter);
                                                // Clicks on a screenshot go to
                                                // ScreenshotSelectHandler, which is given this
                                                // fragment.
                                                screenshotAdapter.clickListener = new ScreenshotSelectHandler(this);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // Both branches reach this point, so the root is returned
                                    // whether or not the grid was filled.
                                    FragmentScreenshotsBinding binding5 = this.binding;
                                    if (binding5 != null) {
                                        return (RelativeLayout) binding5.root;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup fails. getResourceName turns the id left in missingId
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
