package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valberia.clubamericawallpaper4k.MainActivity;
import com.valberia.clubamericawallpaper4k.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.content.ContextCompat;
import ui.CategoryFragment;
import ui.CreateWallpapersFragment;
import ui.ScreenshotsFragment;

/** Click listener for the MainActivity tabs; the action selects which fragment is shown. */
public final class MainTabClickListener implements View.OnClickListener {

    /** Selects which tab this listener switches to. */
    public final int action;
    /** The MainActivity whose tabs are switched. */
    public final MainActivity activity;

    /**
     * Creates a listener for the given activity.
     *
     * @param action the selected tab
     * @param activity the owning MainActivity instance
     */
    public MainTabClickListener(final MainActivity activity, final int action) {
        // Arguments come activity first, then tab. Any int is accepted: values other than 0 and 1
        // map to screenshots.
        this.action = action;
        this.activity = activity;
    }

    /**
     * Switches to the configured tab; any value other than 0 or 1 selects the screenshots tab.
     *
     * @param v the clicked view
     */
    @Override
    public final void onClick(final View v) {
        switch (action) {
    // Wechselt auf das Erstellen von Wallpapern und setzt FAB, Icon- und Textauswahl zurück.
            case 0:
                showCreateWallpapers(activity, v);
                break;
    // Wechselt auf Aufteilung nach Kategorien und aktualisiert FAB sowie Icon- und Text-Auswahl.
            case 1:
                showCategories(activity, v);
                break;
    // Wechselt auf Screenshots und aktualisiert FAB sowie Icon- und Text-Auswahl.
            default:
                showScreenshots(activity, v);
                break;
        }
    }

    /**
     * Shows the create-wallpapers fragment and clears the tab selection.
     *
     * @param owner the owning MainActivity instance
     * @param v the clicked view
     */
    private static void showCreateWallpapers(final MainActivity owner, final View v) {
        // In all three tabs the fragment is replaced before the FAB and tab views change.
        owner.replaceFragment(new CreateWallpapersFragment());

        FloatingActionButton floatingActionButton = owner.fabIdentificador;
        // All three tabs set this same image resource. Only the tint differs between them.
        floatingActionButton.setImageResource(R.drawable.fab_icon);
        FloatingActionButton floatingActionButton2 = owner.fabIdentificador;
        // This tint id differs from the one both other tabs use. Afterwards no tab is selected,
        // because both icons and both titles are cleared directly.
        floatingActionButton2.setBackgroundTintList(ContextCompat.getColorStateList(owner, R.color.createTint));
        ((ImageView) owner.findViewById(R.id.fabIdentificador0)).setSelected(false);
        ((ImageView) owner.findViewById(R.id.fabIdentificador1)).setSelected(false);
        ((TextView) owner.findViewById(R.id.title0)).setSelected(false);
        ((TextView) owner.findViewById(R.id.title1)).setSelected(false);
    }

    /**
     * Shows the category fragment and selects its tab.
     *
     * @param owner the owning MainActivity instance
     * @param v the clicked view
     */
    private static void showCategories(final MainActivity owner, final View v) {
        owner.replaceFragment(new CategoryFragment());

        // Tab 0 is selected through setTabSelected, unlike the create tab, which clears the views
        // itself.
        owner.setTabSelected(R.id.fabIdentificador0, R.id.title0);
        FloatingActionButton floatingActionButton = owner.fabIdentificador;
        floatingActionButton.setImageResource(R.drawable.fab_icon);
        FloatingActionButton floatingActionButton2 = owner.fabIdentificador;
        floatingActionButton2.setBackgroundTintList(ContextCompat.getColorStateList(owner, R.color.tabTint));
    }

    /**
     * Shows the screenshots fragment and selects its tab.
     *
     * @param owner the owning MainActivity instance
     * @param v the clicked view
     */
    private static void showScreenshots(final MainActivity owner, final View v) {
        owner.replaceFragment(new ScreenshotsFragment());

        // Mirrors showCategories, using the second icon and title ids and the same tint.
        owner.setTabSelected(R.id.fabIdentificador1, R.id.title1);
        FloatingActionButton floatingActionButton = owner.fabIdentificador;
        floatingActionButton.setImageResource(R.drawable.fab_icon);
        FloatingActionButton floatingActionButton2 = owner.fabIdentificador;
        floatingActionButton2.setBackgroundTintList(ContextCompat.getColorStateList(owner, R.color.tabTint));
    }

}
