package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import listeners.ReviewFlowListener;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.valberia.clubamericawallpaper4k.FinallyCreateWallpaper;
import com.valberia.clubamericawallpaper4k.SplashScreen;

/** Dialog button listener for SplashScreen and FinallyCreateWallpaper; the action selects what the button does. */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    /** Selects which action this listener performs. */
    public final int action;
    /** The activity the action works on. */
    public final AppCompatActivity host;

    /**
     * Creates a listener for the given activity.
     *
     * @param action the selected action
     * @param host the owning activity
     */
    public DialogActionListener(final AppCompatActivity host, final int action) {
        // Arguments come host first, then action. Values above 3 and negative values both reach
        // the review branch.
        this.action = action;
        this.host = host;
    }

    /**
     * Runs the configured action; any value above 3 starts the review flow.
     *
     * @param dialogInterface the dialog notification source
     * @param i the dialog button identifier
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        AppCompatActivity hostActivity = this.host;
        // Actions 0 and 2 behave identically, as do 1 and 3. Only the action value decides the
        // outcome, not which dialog button was pressed.
        switch (action) {
    // Öffnet die App-Detailseite in den Android-Systemeinstellungen.
            case 0:
                openAppSettings(hostActivity, dialog, which);
                break;
    // Beendet den Startbildschirm.
            case 1:
                finishSplash(hostActivity, dialog, which);
                break;
    // Öffnet ebenfalls die App-Detailseite in den Android-Systemeinstellungen.
            case 2:
                openAppSettingsFromSecondDialog(hostActivity, dialog, which);
                break;
    // Beendet ebenfalls den Startbildschirm.
            case 3:
                finishSplashFromSecondDialog(hostActivity, dialog, which);
                break;
    // Startet den In-App-Review-Ablauf für FinallyCreateWallpaper.
            default:
                requestReview(hostActivity, dialog, which);
                break;
        }
    }

    /**
     * Opens the app's details page in the system settings.
     *
     * @param owner the owning activity
     * @param dialog the dialog notification source
     * @param which the dialog button identifier
     */
    private static void openAppSettings(final AppCompatActivity owner, final DialogInterface dialog, final int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // fromParts builds a "package:" URI from the app's own package name, which selects whose
        // details page the settings screen shows.
        intent.setData(Uri.fromParts("package", owner.getPackageName(), null));
        owner.startActivity(intent);
    }

    /**
     * Finishes the splash screen.
     *
     * @param owner the owning activity
     * @param dialog the dialog notification source
     * @param which the dialog button identifier
     */
    private static void finishSplash(final AppCompatActivity owner, final DialogInterface dialog, final int which) {
        owner.finish();
    }

    /**
     * Opens the app's details page in the system settings.
     *
     * @param owner the owning activity
     * @param dialog the dialog notification source
     * @param which the dialog button identifier
     */
    private static void openAppSettingsFromSecondDialog(final AppCompatActivity owner, final DialogInterface dialog, final int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", owner.getPackageName(), null));
        owner.startActivity(intent);
    }

    /**
     * Finishes the splash screen.
     *
     * @param owner the owning activity
     * @param dialog the dialog notification source
     * @param which the dialog button identifier
     */
    private static void finishSplashFromSecondDialog(final AppCompatActivity owner, final DialogInterface dialog, final int which) {
        owner.finish();
    }

    /**
     * Requests the review flow for FinallyCreateWallpaper.
     *
     * @param owner the owning activity
     * @param dialog the dialog notification source
     * @param which the dialog button identifier
     */
    private static void requestReview(final AppCompatActivity owner, final DialogInterface dialog, final int which) {

        // The default action requires the host to be a FinallyCreateWallpaper. Any other host
        // throws ClassCastException here, before a review is requested.
        FinallyCreateWallpaper finallyCreateWallpaper = (FinallyCreateWallpaper) owner;
        ReviewManager reviewManager = ReviewManagerFactory.create(finallyCreateWallpaper);

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // 12 is passed through as given, where ReviewDialogListener passes 13 for its own host.
        request.addOnCompleteListener(new ReviewFlowListener(reviewManager, 12, finallyCreateWallpaper));

    }

}
