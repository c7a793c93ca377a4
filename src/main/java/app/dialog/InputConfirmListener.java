/*
 * Handles the positive-button click of the text-entry dialog. It reads the edit text; if the text
 * is empty, it sets an error on the field and leaves the dialog open. Otherwise it copies the text
 * into the draggable text view and dismisses the dialog. The two mode branches behave identically.
 * DialogShowListener installs this listener in place of the button's default handler, which is why
 * an empty entry does not close the dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.valberia.clubamericawallpaper4k.DraggableTextView;
import com.valberia.clubamericawallpaper4k.R;

import kotlin.jvm.internal.Intrinsics;

public final class InputConfirmListener implements View.OnClickListener {
    public final int mode;
    public final EditText editText;
    public final DraggableTextView textView;
    public final AlertDialog dialog;

    public InputConfirmListener(int mode, AlertDialog dialog, EditText editText, DraggableTextView textView) {
        this.mode = mode;
        this.editText = editText;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        DraggableTextView textView = this.textView;
        EditText editText = this.editText;
        switch (mode) {
            case 0: {
                // Both checks throw before the field is read if editText or textView is null.
                Intrinsics.checkNotNullParameter(editText, "$editText");
                Intrinsics.checkNotNullParameter(textView, "this$0");
                String input = editText.getText().toString();
                // Only zero-length input is rejected: "  " has length 2, so it passes and becomes
                // the view's text.
                if (input.length() == 0) {
                    // The error message is resolved through the text view's context rather than
                    // the dialog's.
                    Context context = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String error = context.getString(R.string.error_data);
                    Intrinsics.checkNotNullExpressionValue(error, "context.getString(R.string.error_data)");
                    // Shows the message on the field itself; nothing dismisses the dialog on this
                    // path, so the user can correct the entry.
                    editText.setError(error);
                } else {
                    // The text is set before dismiss(), so the view already shows the new text
                    // when the dialog closes.
                    textView.setText(input);
                    dialog.dismiss();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(editText, "$editText");
                Intrinsics.checkNotNullParameter(textView, "this$0");
                String input = editText.getText().toString();
                if (input.length() == 0) {
                    Context context = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String error = context.getString(R.string.error_data);
                    Intrinsics.checkNotNullExpressionValue(error, "context.getString(R.string.error_data)");
                    editText.setError(error);
                } else {
                    textView.setText(input);
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
