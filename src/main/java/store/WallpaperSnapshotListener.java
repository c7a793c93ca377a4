/*
 * Each snapshot replaces the fragment's adapter with a new kind-0 WallpaperGridAdapter over the
 * documents converted to BomModel, then puts it on `wallpaperList`. The adapter is kept on the
 * fragment so callers can read its item count.
 */
package store;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.valberia.clubamericawallpaper4k.Model.BomModel;

import adapters.WallpaperGridAdapter;
import ui.CategoryFragment;

/** Shows one category's wallpapers in the category page's grid; a failed read changes nothing. */
public final class WallpaperSnapshotListener implements EventListener<QuerySnapshot> {
    public final CategoryFragment fragment;

    public WallpaperSnapshotListener(final CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(final QuerySnapshot result, final FirebaseFirestoreException error) {
        // An error or a null snapshot returns early and leaves the adapter already shown in place.
        if (error != null || result == null) {
            return;
        }
        // `requireContext` throws IllegalStateException if a snapshot arrives after the fragment
        // is detached.
        fragment.adapter = new WallpaperGridAdapter(fragment.requireContext(), result.toObjects(BomModel.class), 0);
        fragment.binding.wallpaperList.setAdapter(fragment.adapter);
    }
}
