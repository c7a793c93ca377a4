/*
 * Inflates fragment_create_wallpapers, then looks up the three required children one after
 * another. Each lookup runs only if the one before it found a view. The binding is built, with the
 * inflated root cast to FrameLayout, only when all three are found. Otherwise a
 * NullPointerException names the first missing id. The constructor is private, so `inflate` is the
 * only way to get an instance.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.valberia.clubamericawallpaper4k.R;

import androidx.viewbinding.ViewBindings;

/** Views of the create-wallpapers page. */
public final class FragmentCreateWallpapersBinding {
    public final FrameLayout root;
    public final ImageButton actionButton;
    public final ImageButton menuButton;
    public final RecyclerView recyclerView;

    private FragmentCreateWallpapersBinding(final FrameLayout root, final ImageButton actionButton, final ImageButton menuButton,
            final RecyclerView recyclerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
    }

    public static FragmentCreateWallpapersBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // `root` to a view tree itself.
        final View view = inflater.inflate(R.layout.fragment_create_wallpapers, parent, false);
        // Each lookup sets id first, so the exception at the end names the first missing view.
        int id = R.id.actionButton;
        final ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.menuButton;
            final ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (menuButton != null) {
                id = R.id.recyclerView;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The root cast runs only after all children are found; a layout whose root
                    // isn't a FrameLayout throws ClassCastException here.
                    return new FragmentCreateWallpapersBinding((FrameLayout) view, actionButton, menuButton, recyclerView);
                }
            }
        }
        // Example: if menuButton is missing, `id` still holds R.id.menuButton, so the message ends
        // with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
