package util;

import android.app.Activity;
import android.content.Context;

import com.valberia.clubamericawallpaper4k.R;

import alert.DialogParams;
import app.dialog.DismissDialogListener;
import app.dialog.ReviewDialogListener;
import androidx.appcompat.app.AppCompatActivity;
import dialogs.DialogBuilder;

/** Opens the rate dialog of the pages' action button. */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void open(final Context context, final Activity activity) {
        final DialogBuilder builder = new DialogBuilder(context);
        final DialogParams params = builder.params;
        params.title = context.getString(R.string.finally_dialog_title);
        params.message = context.getString(R.string.finally_dialog_desc);
        params.positiveText = context.getString(R.string.finally_dialog_rate);
        params.positiveListener = new ReviewDialogListener(context, (AppCompatActivity) activity);
        params.negativeText = context.getString(R.string.btn_cancel);
        params.negativeListener = new DismissDialogListener(1);
        builder.create().show();
    }
}
