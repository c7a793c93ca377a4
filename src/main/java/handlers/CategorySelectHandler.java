package handlers;

import com.valberia.clubamericawallpaper4k.Model.catModel;

import ui.CategoryFragment;

/** Click target of the category strip: shows the tapped category's name and wallpapers. */
public final class CategorySelectHandler {
    public final CategoryFragment fragment;

    public CategorySelectHandler(final CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The title changes at once. The grid changes only when the category's read answers.
     */
    public void select(final catModel model) {
        fragment.binding.textView.setText(model.getName());
        fragment.loadWallpapers(model.getId());
    }
}
