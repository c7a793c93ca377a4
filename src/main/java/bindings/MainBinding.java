package bindings;

import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/** Views of the main layout: the drawer root and the fragment container. */
public final class MainBinding {
    /**
     * root and drawerLayout share a type. They are stored as given, with no check on whether they
     * are one view.
     */
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final FrameLayout container;

    public MainBinding(final DrawerLayout root, final DrawerLayout drawerLayout, final FrameLayout container) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.container = container;
    }
}
