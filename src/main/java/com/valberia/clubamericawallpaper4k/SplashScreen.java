/*
 * Opens the app behind a notification check. The permission launcher is registered when the
 * activity is constructed, and its answer goes to PermissionResultCallback. In onCreate, if
 * notifications are disabled, Android 13 and later ask for POST_NOTIFICATIONS, while older
 * versions show a non-cancelable dialog whose two buttons use DialogActionListener codes 0 and 1.
 * When notifications are already enabled, a SplashTimer of 3000 ms starts instead.
 */
package com.valberia.clubamericawallpaper4k;

import androidx.core.app.NotificationManagerCompat;

import results.PermissionResultCallback;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogActionListener;
import app.dialog.SplashTimer;

public final class SplashScreen extends AppCompatActivity {
    public final ActivityResultLauncher<String> permissionLauncher;

    public SplashScreen() {
        PermissionResultCallback callback = new PermissionResultCallback(this);
        // Launchers must be registered before the activity reaches STARTED, and registering in the
        // constructor meets that.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // API 33 is Android 13, the first version where POST_NOTIFICATIONS is a runtime
            // permission.
            if (Build.VERSION.SDK_INT >= 33) {
                // launch the permission request through the registered launcher
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                (new AlertDialog.Builder(this)).setTitle("Habilitar Notificaciones").setMessage("Las notificaciones están desactivadas. Por favor, habilítalas en la configuración para recibir actualizaciones importantes.").setPositiveButton("Ir a Configuración", new DialogActionListener(this,0)).setNegativeButton("Cerrar", new DialogActionListener(this,1)).setCancelable(false).show();
            }
        } else {
            (new SplashTimer(this, 3L*1000)).start();
        }
    }

}
