/*
 * Receives Firestore query snapshots for two screens, and type picks which one. Type 0 casts the
 * fragment to CreateWallpapersFragment, maps the documents to CreateModel, and installs a fresh
 * one-row horizontal grid and WallpaperGridAdapter on its recyclerView. Any other type casts to
 * CategoryFragment, maps the documents to catModel, and sets a new ScreenshotAdapter with a
 * CategorySelectHandler on categoryList. Both branches ignore an event that carries an error. Each
 * snapshot replaces the adapter instead of updating it.
 */
package ui;

import adapters.ScreenshotAdapter;
import adapters.WallpaperGridAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import handlers.CategorySelectHandler;

import kotlin.collections.EmptyList;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.valberia.clubamericawallpaper4k.Model.CreateModel;
import com.valberia.clubamericawallpaper4k.Model.catModel;

import holders.FragmentCreateWallpapersBinding;

import layouts.FragmentCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotListener implements EventListener<QuerySnapshot> {
    /**
     * 0 means CreateWallpapersFragment and any other value means CategoryFragment. A mismatched
     * fragment fails the cast in onEvent with a ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public SnapshotListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        int i = this.type;
        switch(i) {
            case 0:
                CreateWallpapersFragment createFragment = (CreateWallpapersFragment) this.fragment;
                Intrinsics.checkNotNullParameter(createFragment, "this$0");
                // A failed query returns early and keeps whatever the row already shows.
                if (error != null) {
                    return;
                }
                ArrayList list = new ArrayList();
                // A null snapshot with no error makes checkNotNull throw. The category branch uses
                // an empty list in that case instead.
                List models = snapshot != null ? snapshot.toObjects(CreateModel.class) : null;
                Intrinsics.checkNotNull(models);
                list.addAll(models);
                FragmentCreateWallpapersBinding binding = createFragment.getBinding();
                // One row scrolling horizontally. A new layout manager and a new adapter are set
                // on every event, so each update rebuilds the row from the full result.
                StaggeredGridLayoutManager childLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                ((RecyclerView) binding.recyclerView).setLayoutManager(childLayoutManager);
                FragmentCreateWallpapersBinding binding2 = createFragment.getBinding();
                WallpaperGridAdapter childAdapter = new WallpaperGridAdapter(createFragment.requireContext(), list, 1);
                ((RecyclerView) binding2.recyclerView).setAdapter(childAdapter);
                return;
            default:
                CategoryFragment categoryFragment = (CategoryFragment) this.fragment;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                if (error != null) {
                    return;
                }
                // Here a null snapshot yields an empty list, so the strip is cleared instead of
                // the call failing.
                List categories = snapshot != null ? snapshot.toObjects(catModel.class) : null;
                if (categories == null) {
                    categories = EmptyList.INSTANCE;
                }
                // Third argument 0, where ScreenshotsFragment passes 1 for file paths.
                ScreenshotAdapter screenshotAdapter = new ScreenshotAdapter(categoryFragment.requireContext(), categories, 0);
                FragmentCategoryBinding categoryBinding = categoryFragment.binding;
                // binding is assigned in onCreateView before this listener is registered, so the else branch
                // only throws.
                if (categoryBinding != null) {
                    ((RecyclerView) categoryBinding.categoryList).setAdapter(screenshotAdapter);
                    screenshotAdapter.clickListener = new CategorySelectHandler(categoryFragment);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
