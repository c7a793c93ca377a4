/*
 * The constructor stores the root RelativeLayout and its three children exactly as given. There is
 * no lookup or null check, so the caller must find the views, and a missing one stays null.
 */
package widgets;

import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the screenshots page, filled by ScreenshotsFragment. */
public final class FragmentScreenshotsBinding {
    public final RelativeLayout root;
    public final ImageButton menuButton;
    public final RecyclerView recyclerView;
    public final ImageButton actionButton;

    public FragmentScreenshotsBinding(final RelativeLayout root, final ImageButton menuButton, final RecyclerView recyclerView,
            final ImageButton actionButton) {
        this.root = root;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}
