package com.valberia.clubamericawallpaper4k;

import core.ResetBackPressTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.AdLoadListener;
import app.dialog.MainTabClickListener;
import app.dialog.SettingsApplier;

import bindings.MainBinding;

import androidx.viewbinding.ViewBindings;

import ui.CreateWallpapersFragment;

/**
 * Main screen hosting a drawer, a bottom bar with two tabs and a fragment container; it also
 * starts ad initialization and loads a full-screen ad on creation.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public boolean backPressedOnce;
    public MainBinding binding;
    public FloatingActionButton fabIdentificador;
    public DrawerLayout drawerLayout;

    @Override
    public final void onBackPressed() {
        // A null drawer view counts as closed, so the press falls through to the double-press
        // logic.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (this.backPressedOnce) {
            // Reached only when the flag is still set, i.e. within the reset window of the
            // previous press.
            super.onBackPressed();
        } else {
            // a second back press within two seconds leaves the app
            this.backPressedOnce = true;
            String string = getString(2131886114);
            Toast.makeText(this, string, 0).show();
            // The task is handed this activity so it can clear the flag after 2000 ms; without it
            // the next press would always exit.
            new Handler(Looper.getMainLooper()).postDelayed(new ResetBackPressTask(23, this), 2000L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be cast to DrawerLayout and passed to the
        // binding.
        View view = getLayoutInflater().inflate(2131492894, null, false);
        // every view below must be present; the first missing one is reported
        int missingId = 2131296257;
        if (ViewBindings.findChildViewById(view, 2131296257) != null) {
            // The root itself is the drawer; the cast fails if the layout's root type changes.
            DrawerLayout rootLayout = (DrawerLayout) view;
            if (ViewBindings.findChildViewById(view, 2131296469) != null) {
                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, 2131296485);
                if (container != null) {
                    if (ViewBindings.findChildViewById(view, 2131296505) != null) {
                        if (ViewBindings.findChildViewById(view, 2131296506) != null) {
                            if (ViewBindings.findChildViewById(view, 2131296514) != null) {
                                if (ViewBindings.findChildViewById(view, 2131296515) != null) {
                                    if (ViewBindings.findChildViewById(view, 2131296516) != null) {
                                        if (ViewBindings.findChildViewById(view, 2131296767) != null) {
                                            if (ViewBindings.findChildViewById(view, 2131296799) != null) {
                                                if (ViewBindings.findChildViewById(view, 2131296800) != null) {
                                                    // The container is kept in the binding because
                                                    // fragments are placed into it by id.
                                                    this.binding = new MainBinding(rootLayout, rootLayout, container, 21);
                                                    // Window features must be requested before
                                                    // setContentView, otherwise the platform throws.
                                                    requestWindowFeature(1);
                                                    getWindow().setFlags(1024, 1024);
                                                    setContentView((DrawerLayout) binding.root);
                                                    MobileAds.initialize(this, new SettingsApplier(0));
                                                    // Looked up after setContentView because
                                                    // findViewById searches the attached content only.
                                                    View findViewById = findViewById(2131296469);
                                                    this.fabIdentificador = (FloatingActionButton) findViewById;
                                                    View findViewById2 = findViewById(2131296257);
                                                    BottomAppBar bottomAppBar = (BottomAppBar) findViewById2;
                                                    View findViewById3 = findViewById(2131296449);
                                                    this.drawerLayout = (DrawerLayout) findViewById3;
                                                    DrawerLayout drawerLayout = (DrawerLayout) binding.drawerLayout;
                                                    // Overwrites the lookup above with the binding's
                                                    // drawer; onBackPressed depends on this field being
                                                    // set.
                                                    this.drawerLayout = drawerLayout;
                                                    fabIdentificador.setOnClickListener(new MainTabClickListener(this, 0));
                                                    ((LinearLayout) findViewById(2131296514)).setOnClickListener(new MainTabClickListener(this, 1));
                                                    ((LinearLayout) findViewById(2131296516)).setOnClickListener(new MainTabClickListener(this, 2));
                                                    // The first fragment is attached only after the
                                                    // content view exists, since its container id must
                                                    // resolve.
                                                    replaceFragment(new CreateWallpapersFragment());
                                                    getSharedPreferences("MyPrefs", 0);
                                                    // Initialization is requested a second time here
                                                    // with the same listener kind as above.
                                                    MobileAds.initialize(this, new SettingsApplier(0));
                                                    AdRequest.Builder adRequestConfig = new AdRequest.Builder();
                                                    // The listener receives this activity so the loaded
                                                    // ad can be shown against it.
                                                    InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                                                            adRequestConfig.build(), new AdLoadListener(this, 2));
                                                    return;
                                                }
                                                missingId = 2131296800;
                                            } else {
                                                missingId = 2131296799;
                                            }
                                        } else {
                                            missingId = 2131296767;
                                        }
                                    } else {
                                        missingId = 2131296516;
                                    }
                                } else {
                                    missingId = 2131296515;
                                }
                            } else {
                                missingId = 2131296514;
                            }
                        } else {
                            missingId = 2131296506;
                        }
                    } else {
                        missingId = 2131296505;
                    }
                } else {
                    missingId = 2131296485;
                }
            } else {
                missingId = 2131296469;
            }
        }
        // Reached only when a required view is absent; the message names the first missing id in
        // check order.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Swaps the container's content without adding to the back stack, so back never returns to a
     * previous tab.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Commits asynchronously and disallows state loss, so calling this after
        // onSaveInstanceState throws.
        supportFragmentManager.beginTransaction().replace(2131296485, fragment).commit();
    }

    /**
     * Clears both tab icons and labels before selecting the given pair, so exactly one tab appears
     * selected; the ids must be one of the icon and text views checked in onCreate.
     */
    public final void setTabSelected(int tabId, int textId) {
        ((ImageView) findViewById(2131296506)).setSelected(false);
        ((ImageView) findViewById(2131296505)).setSelected(false);
        ((TextView) findViewById(2131296800)).setSelected(false);
        ((TextView) findViewById(2131296799)).setSelected(false);
        ((ImageView) findViewById(tabId)).setSelected(true);
        ((TextView) findViewById(textId)).setSelected(true);
    }

}
