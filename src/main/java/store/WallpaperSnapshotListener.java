package store;

import com.valberia.clubamericawallpaper4k.Model.BomModel;

import adapters.WallpaperGridAdapter;
import ui.CategoryFragment;

/** Shows one category's wallpapers in the category page's grid; a failed read changes nothing. */
public final class WallpaperSnapshotListener implements SnapshotCallback {
    public final CategoryFragment fragment;

    public WallpaperSnapshotListener(final CategoryFragment fragment, final int kind, final String categoryId) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(final Object result, final StoreException error) {
        if (error != null || result == null) {
            return;
        }
        fragment.adapter = new WallpaperGridAdapter(fragment.requireContext(), ((QueryResult) result).toObjects(BomModel.class), 0);
        fragment.binding.wallpaperList.setAdapter(fragment.adapter);
    }
}
