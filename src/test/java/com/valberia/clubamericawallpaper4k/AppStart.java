package com.valberia.clubamericawallpaper4k;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a start: creates the process-lifecycle provider as Android does at process
 * start (Robolectric creates providers only when asked), launches SplashScreen as the launcher
 * would, lets the splash delay pass, shows the MainActivity it opens, prints what is on screen
 * and writes target/screen.png. Run as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.valberia.clubamericawallpaper4k.lifecycle-process");
        // ACTION_MAIN with CATEGORY_LAUNCHER gives SplashScreen the same intent the home screen
        // would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valberia.clubamericawallpaper4k", SplashScreen.class.getName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        // Three seconds covers the 3000 ms splash delay, after which SplashScreen starts
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records started activities without launching them, so the test builds
        // MainActivity from the recorded intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // 150 rounds of 16 ms is 2.4 s of looper time. The real sleeps give background image loads
        // time to post back.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container);
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("On screen: " + main.getClass().getSimpleName() + " showing " + page.getClass().getSimpleName());

        View screen = main.getWindow().getDecorView();
        // The screen configured above is 360x720 dp at xhdpi (2x), so the decor view is 720x1440
        // px.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class runs in NATIVE graphics mode.
        screen.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, and the target folder must
        // already exist or the stream throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
