/*
 * On true, starts a 3000 ms SplashTimer on the splash screen. On false, shows a dialog whose two
 * buttons both go to DialogActionListener, with codes 2 and 3.
 */
package results;

import android.app.AlertDialog;

import androidx.activity.result.ActivityResultCallback;

import com.valberia.clubamericawallpaper4k.SplashScreen;

import app.dialog.DialogActionListener;
import app.dialog.SplashTimer;

/** Answer to the notification permission request: granted goes on after the splash delay, denied asks again. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final SplashScreen screen;

    public PermissionResultCallback(final SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onActivityResult(final Boolean granted) {
        // The Boolean is unboxed here, so a null result would throw NullPointerException.
        if (granted) {
            new SplashTimer(screen, 3000L).start();
        } else {
            // With `setCancelable(false)`, back and outside taps don't close the dialog; only one
            // of the two buttons ends it.
            new AlertDialog.Builder(screen).setTitle("Permiso de Notificaciones").setMessage("Sin este permiso no recibirás actualizaciones importantes. Puedes concederlo en la configuración de la aplicación.").setPositiveButton("Ir a Configuración", new DialogActionListener(screen, 2)).setNegativeButton("Cerrar", new DialogActionListener(screen, 3)).setCancelable(false).show();
        }
    }
}
