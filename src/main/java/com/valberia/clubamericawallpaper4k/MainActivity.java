/*
 * Runs the main screen. onCreate inflates the main layout, checks that each required child view is
 * present, builds the binding, goes fullscreen, starts the ads SDK, wires the floating button and
 * two tabs to click listeners, puts CreateWallpapersFragment in the container and starts loading
 * an interstitial ad. onBackPressed reads the drawer and the backPressedOnce flag, and posts a
 * ResetBackPressTask holding this activity to the main looper after each first press.
 * replaceFragment and setTabSelected are public so that other classes holding this activity can
 * switch content and tab highlighting.
 */
package com.valberia.clubamericawallpaper4k;

import core.ResetBackPressTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.AdLoadListener;
import app.dialog.MainTabClickListener;
import app.dialog.SettingsApplier;

import bindings.MainBinding;

import androidx.viewbinding.ViewBindings;

import ui.CreateWallpapersFragment;

public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set by a back press that finds the drawer closed; while it is true, the next such press goes
     * to the superclass and finishes normally.
     */
    public boolean backPressedOnce;
    /**
     * Assigned only after every required-view check in onCreate passes; its root becomes the
     * content view.
     */
    public MainBinding binding;
    public FloatingActionButton fabIdentificador;
    /**
     * Read by onBackPressed, so it must be set in onCreate before any back press is handled.
     */
    public DrawerLayout drawerLayout;

    @Override
    public final void onBackPressed() {
        // An open drawer takes priority: the press only closes it and leaves backPressedOnce
        // untouched.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (this.backPressedOnce) {
            super.onBackPressed();
        } else {
            // a second back press within two seconds leaves the app
            this.backPressedOnce = true;
            String string = getString(R.string.press_back_again);
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
            // The handler uses the main looper, so the task runs on the UI thread 2000 ms after
            // this press.
            new Handler(Looper.getMainLooper()).postDelayed(new ResetBackPressTask(this), 2000L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned view is the layout's root; the cast to
        // DrawerLayout below relies on that root being a DrawerLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // every view below must be present; the first missing one is reported
        int missingId = R.id.bottomAppBar;
        if (ViewBindings.findChildViewById(view, R.id.bottomAppBar) != null) {
            DrawerLayout rootLayout = (DrawerLayout) view;
            if (ViewBindings.findChildViewById(view, R.id.fabIdentificador) != null) {
                // Besides the root, the container is the only view kept: the binding takes it, and
                // replaceFragment uses its id as the fragment host.
                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (container != null) {
                    if (ViewBindings.findChildViewById(view, R.id.fabIdentificador0) != null) {
                        if (ViewBindings.findChildViewById(view, R.id.fabIdentificador1) != null) {
                            if (ViewBindings.findChildViewById(view, R.id.tabCategories) != null) {
                                if (ViewBindings.findChildViewById(view, R.id.tabSpace) != null) {
                                    if (ViewBindings.findChildViewById(view, R.id.tabScreenshots) != null) {
                                        if (ViewBindings.findChildViewById(view, R.id.navigationDrawer) != null) {
                                            if (ViewBindings.findChildViewById(view, R.id.title0) != null) {
                                                if (ViewBindings.findChildViewById(view, R.id.title1) != null) {
                                                    this.binding = new MainBinding(rootLayout, rootLayout, container);
                                                    // Window features must be requested before
                                                    // setContentView, otherwise Android throws;
                                                    // fullscreen is also applied before the content is
                                                    // attached.
                                                    requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                    setContentView(binding.root);
                                                    MobileAds.initialize(this, new SettingsApplier(0));
                                                    // findViewById only finds these views after
                                                    // setContentView above has attached the layout.
                                                    this.fabIdentificador = (FloatingActionButton) findViewById(R.id.fabIdentificador);
                                                    this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
                                                    this.drawerLayout = binding.drawerLayout;
                                                    // The integer tells the shared listener class which
                                                    // control was clicked: 0 for the floating button, 1
                                                    // for categories, 2 for screenshots.
                                                    fabIdentificador.setOnClickListener(new MainTabClickListener(this, 0));
                                                    ((LinearLayout) findViewById(R.id.tabCategories)).setOnClickListener(new MainTabClickListener(this, 1));
                                                    ((LinearLayout) findViewById(R.id.tabScreenshots)).setOnClickListener(new MainTabClickListener(this, 2));
                                                    // Fills the container with the first screen.
                                                    replaceFragment(new CreateWallpapersFragment());
                                                    getSharedPreferences("MyPrefs", MODE_PRIVATE);
                                                    MobileAds.initialize(this, new SettingsApplier(0));
                                                    AdRequest.Builder adRequestConfig = new AdRequest.Builder();
                                                    // The load is asynchronous; the loaded ad or the
                                                    // failure is delivered later to the AdLoadListener
                                                    // built with this activity and code 2.
                                                    InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                                                            adRequestConfig.build(), new AdLoadListener(this, 2));
                                                    // Returning here skips the exception below, which is
                                                    // reached only when some check fails.
                                                    return;
                                                }
                                                missingId = R.id.title1;
                                            } else {
                                                missingId = R.id.title0;
                                            }
                                        } else {
                                            missingId = R.id.navigationDrawer;
                                        }
                                    } else {
                                        missingId = R.id.tabScreenshots;
                                    }
                                } else {
                                    missingId = R.id.tabSpace;
                                }
                            } else {
                                missingId = R.id.tabCategories;
                            }
                        } else {
                            missingId = R.id.fabIdentificador1;
                        }
                    } else {
                        missingId = R.id.fabIdentificador0;
                    }
                } else {
                    missingId = R.id.container;
                }
            } else {
                missingId = R.id.fabIdentificador;
            }
        }
        // getResourceName returns the full "package:id/name" form, so the message names the exact
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replace removes any fragment currently in the container; commit is scheduled rather than
     * immediate and throws if called after the activity has saved its state.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * tabId must name an ImageView and textId a TextView, otherwise the casts throw; for example,
     * passing fabIdentificador0 and title0 leaves those two selected and the other icon and title
     * cleared.
     */
    public final void setTabSelected(int tabId, int textId) {
        ((ImageView) findViewById(R.id.fabIdentificador1)).setSelected(false);
        ((ImageView) findViewById(R.id.fabIdentificador0)).setSelected(false);
        ((TextView) findViewById(R.id.title1)).setSelected(false);
        ((TextView) findViewById(R.id.title0)).setSelected(false);
        ((ImageView) findViewById(tabId)).setSelected(true);
        ((TextView) findViewById(textId)).setSelected(true);
    }

}
