package app.dialog;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valberia.clubamericawallpaper4k.MainActivity;
import com.valberia.clubamericawallpaper4k.SplashScreen;

/** Countdown that opens MainActivity when the splash delay elapses. */
public final class SplashTimer extends CountDownTimer {

    /** The splash activity that is replaced by MainActivity. */
    public final SplashScreen screen;

    public SplashTimer(final SplashScreen screen, final long millisStart) {
        // Ticks once per second. With millisStart 3000, onFinish runs about three seconds after
        // start.
        super(millisStart, 1000L);
        this.screen = screen;
    }

    /**
     * Starts MainActivity and closes the splash screen when the timer completes.
     */
    @Override
    public final void onFinish() {
        SplashScreen splashScreen = screen;
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
        // Finishing after MainActivity starts removes the splash from the back stack, so Back does
        // not return to it.
        splashScreen.finish();
    }

    /**
     * Called every second; does nothing visible.
     */
    @Override
    public final void onTick(final long millisUntilFinished) {
    }

}
