package core;

import com.valberia.clubamericawallpaper4k.MainActivity;

/** Ends the window in which a second back press leaves MainActivity. */
public final class ResetBackPressTask implements Runnable {
    public final MainActivity activity;

    public ResetBackPressTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Clearing the flag makes the next back press start a new window instead of leaving.
        activity.backPressedOnce = false;
    }
}
