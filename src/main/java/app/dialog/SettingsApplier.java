/*
 * Handles the ads SDK's initialization-complete callback. The mode set at construction picks
 * whether MainActivity.DEFAULT_STATE or MyApplication.DEFAULT_STATE is read into a local, and the
 * status argument is never consulted.
 */
package app.dialog;

import com.valberia.clubamericawallpaper4k.MainActivity;
import com.valberia.clubamericawallpaper4k.MyApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Callback whose mode selects the MainActivity or the MyApplication variant; both only read a static field. */
public final class SettingsApplier implements OnInitializationCompleteListener {

    public final int mode;

    public SettingsApplier(int mode) {
        this.mode = mode;
    }

    public final void onInitializationComplete(InitializationStatus status) {
        // Only mode 0 picks MainActivity; every other value, negative ones included, falls to the
        // default branch.
        switch (mode) {
            case 0: {
                int i = MainActivity.DEFAULT_STATE;
                break;
            }
            default: {
                int state = MyApplication.DEFAULT_STATE;
                break;
            }
        }
    }
}
