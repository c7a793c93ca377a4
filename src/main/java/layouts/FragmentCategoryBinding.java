/*
 * The fields are public and mutable, with no constructor, and stay null until assigned.
 * CategorySelectHandler writes `textView`'s text, and WallpaperSnapshotListener sets
 * `wallpaperList`'s adapter.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the category page, filled by CategoryFragment. */
public final class FragmentCategoryBinding {
    public FrameLayout root;
    public ImageButton menuButton;
    public RecyclerView wallpaperList;
    public RecyclerView categoryList;
    public ImageButton actionButton;
    public TextView textView;
}
