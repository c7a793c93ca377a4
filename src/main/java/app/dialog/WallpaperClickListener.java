package app.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.test.runner.screenshot.Screenshot;

import com.valberia.clubamericawallpaper4k.FinallyWallpaper;

import androidx.core.app.ActivityCompat;

import bindings.FinallyWallpaperBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/** Click listener for the FinallyWallpaper screen; the action selects sharing, saving or toggling the button panel. */
public final class WallpaperClickListener implements View.OnClickListener {

    /** Selects which action this listener performs. */
    public final int action;
    /** The FinallyWallpaper screen the action works on. */
    public final FinallyWallpaper wallpaper;

    /**
     * Creates a listener for the given wallpaper screen.
     *
     * @param wallpaper the FinallyWallpaper screen
     * @param action the selected action
     */
    public WallpaperClickListener(final FinallyWallpaper wallpaper, final int action) {
        // Arguments come wallpaper first, then action. Any int is accepted, because onClick sends
        // every value other than 0 and 1 to the panel toggle.
        this.action = action;
        this.wallpaper = wallpaper;
    }

    /**
     * Runs the configured action; any value other than 0 or 1 toggles the button panel.
     *
     * @param v the clicked view
     */
    @Override
    public final void onClick(final View v) {
        switch (action) {
    // Baut den Screenshot des Wallpaper-Containers, erzeugt eine Bilddatei und startet den Share-Dialog dafür.
            case 0:
                shareScreenshot(wallpaper, v);
                break;
    // Fragt die Berechtigungen ab, rendert den Container in ein Bild, speichert es und zeigt einen Statushinweis.
            case 1:
                saveScreenshot(wallpaper, v);
                break;
    // Wechselt die Aktionsleiste je nach aktuellem Ein-/Ausblendzustand per Slide-Animation.
            default:
                toggleButtonPanel(wallpaper, v);
                break;
        }
    }

    /**
     * Requests the permissions, captures the container and shares the saved image.
     *
     * @param owner the FinallyWallpaper screen
     * @param v the clicked view
     */
    private static void shareScreenshot(final FinallyWallpaper owner, final View v) {

        ActivityCompat.requestPermissions(owner, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);

        // Reset before the capture, so the text extra below carries this reset value and not one
        // left over from an earlier call.
        owner.pendingUrl = "";
        FinallyWallpaperBinding binding = owner.binding;
        LinearLayout twoImageAdd = binding.twoImageAdd;
        // Only layoutContainer is rendered, not the whole window. A null bitmap skips saving and
        // sharing without any message.
        Bitmap bitmap = Screenshot.capture(twoImageAdd).getBitmap();
        if (bitmap != null) {
            // The name has one-second resolution and uses the device clock and default locale, so
            // two shares within the same second produce the same file name.
            Uri uri = Uri.parse(owner.saveImage(bitmap, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg"));
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TEXT", owner.pendingUrl);
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.startActivity(Intent.createChooser(intent, "Send"));
        }
    }

    /**
     * Requests the permissions, captures the container and saves it under a random file name.
     *
     * @param owner the FinallyWallpaper screen
     * @param v the clicked view
     */
    private static void saveScreenshot(final FinallyWallpaper owner, final View v) {

        ActivityCompat.requestPermissions(owner, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER"}, 1);

        FinallyWallpaperBinding binding = owner.binding;
        LinearLayout twoImageAdd = binding.twoImageAdd;
        Bitmap bitmap = Screenshot.capture(twoImageAdd).getBitmap();
        if (bitmap != null) {
            // The name number is the sum of two draws, 0..528984 and 0..952662, so it ranges over
            // 0..1481646. Draws of 1000 and 2000 give "Club America -3000.jpg".
            int offset = new Random().nextInt(528985);
            StringBuilder sb = new StringBuilder();
            sb.append("Club America -");
            sb.append(new Random().nextInt(952663) + offset);
            String fileName = sb.toString();
            owner.saveImage(bitmap, fileName + ".jpg");
            // Shown once saveImage returns, whatever it returned.
            Toast.makeText(owner, "Image saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slides the button panel out and hides it, or shows it and slides it in.
     *
     * @param owner the FinallyWallpaper screen
     * @param v the clicked view
     */
    private static void toggleButtonPanel(final FinallyWallpaper owner, final View v) {

        final float toYDelta;
        final float fromYDelta;
        final FinallyWallpaperBinding binding;
        // True means the panel is currently shown. It then slides from 0 down by its own height
        // before hiding, e.g. 0 to 120 px for a 120 px panel.
        if (owner.imageLoaded) {
            binding = owner.binding;

            RelativeLayout btnselect = binding.linearlayout1;
            fromYDelta = 0.0f;
            toYDelta = btnselect.getHeight();
        } else {
            binding = owner.binding;
            RelativeLayout btnselect2 = binding.linearlayout1;
            // Made visible before the animation starts so the slide-in can be seen. It runs from
            // the panel's height back to 0.
            btnselect2.setVisibility(View.VISIBLE);
            fromYDelta = btnselect2.getHeight();
            toYDelta = 0.0f;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, fromYDelta, toYDelta);
        translateAnimation.setDuration(500);
        // Fill-after keeps the panel at the end offset once the 500 ms have elapsed.
        translateAnimation.setFillAfter(true);

        final RelativeLayout relativeLayout = binding.linearlayout1;
        relativeLayout.startAnimation(translateAnimation);

        // Checked before the flag flips below, so this still uses the state at click time.
        if (owner.imageLoaded) {
            relativeLayout.setVisibility(View.INVISIBLE);
        }

        // Flipped last so that successive clicks alternate between hiding and showing.
        owner.imageLoaded = !owner.imageLoaded;
    }

}
