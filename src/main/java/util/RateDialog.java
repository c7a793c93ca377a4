/*
 * `open` builds the dialog from string resources. Rate goes to ReviewDialogListener, and cancel
 * goes to DismissDialogListener with code 1.
 */
package util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valberia.clubamericawallpaper4k.R;

import app.dialog.DismissDialogListener;
import app.dialog.ReviewDialogListener;

/** Opens the rate dialog of the pages' action button. */
public final class RateDialog {
    /**
     * The private constructor allows only static use.
     */
    private RateDialog() {
    }

    public static void open(final Context context, final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.finally_dialog_title);
        builder.setMessage(R.string.finally_dialog_desc);
        // `activity` is cast to AppCompatActivity, so any other Activity type throws
        // ClassCastException before the dialog shows.
        builder.setPositiveButton(R.string.finally_dialog_rate, new ReviewDialogListener(context, (AppCompatActivity) activity));
        builder.setNegativeButton(R.string.btn_cancel, new DismissDialogListener(1));
        builder.create().show();
    }
}
