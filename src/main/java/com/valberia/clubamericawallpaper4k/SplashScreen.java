package com.valberia.clubamericawallpaper4k;

import core.NotificationChecker;

import results.PermissionResultCallback;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.c_2;
import androidx.fragment.app.C_2;

import compat.CompatActivity;

import java.util.HashMap;

import common.DialogClickListener;
import common.SplashTimer;

/**
 * Entry screen: asks for notification permission when notifications are off, otherwise waits three
 * seconds before moving on.
 */
public final class SplashScreen extends CompatActivity {
    public static final int DEFAULT_STATE = 0;
    public final c_2 permissionLauncher;

    public SplashScreen() {
        C_2 contract = new C_2(2);
        PermissionResultCallback callback = new PermissionResultCallback(17, this);
        // Registered in the constructor because launchers must be registered before the activity
        // reaches the started state.
        this.permissionLauncher = activityResultRegistry.c("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        setContentView(2131492895);
        if (!new NotificationChecker(this).areNotificationsEnabled()) {
            // API 33 added a runtime notification permission; older versions can only be sent to
            // system settings.
            if (Build.VERSION.SDK_INT >= 33) {
                // launch the permission request through the registered launcher
                c_2 launcher = this.permissionLauncher;
                ActivityResultRegistry registry = launcher.g;
                HashMap keyToRequestCode = registry.b;
                String key = launcher.e;
                Integer requestCode = (Integer) keyToRequestCode.get(key);
                C_2 contract = launcher.f;
                // A missing request code means the launcher was unregistered, for instance after
                // the activity was destroyed.
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract
                            + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                // The key is marked as launched before dispatch and removed again if dispatch
                // throws, so a failed launch leaves no pending entry.
                registry.d.add(key);
                try {
                    registry.b(requestCode, contract, "android.permission.POST_NOTIFICATIONS");
                } catch (Exception e) {
                    registry.d.remove(key);
                    throw e;
                }
            } else {
                (new AlertDialog.Builder(this)).setTitle("Habilitar Notificaciones").setMessage("Las notificaciones están desactivadas. Por favor, habilítalas en la configuración para recibir actualizaciones importantes.").setPositiveButton("Ir a Configuración", new DialogClickListener(this,0)).setNegativeButton("Cerrar", new DialogClickListener(this,1)).setCancelable(false).show();
            }
        } else {
            (new SplashTimer(this, 3L*1000)).start();
        }
    }

}
