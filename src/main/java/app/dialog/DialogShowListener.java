/*
 * Styles the dialog and wires its buttons once the dialog is shown. It applies DialogTextStyler to
 * the title and to both buttons. The positive button then gets an InputConfirmListener, and the
 * negative button gets a DialogDismissListener. Each listener shares this listener's dialog, edit
 * text and draggable text view. This runs in onShow because AlertDialog creates its buttons only
 * when it is shown; before that, getButton returns null.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valberia.clubamericawallpaper4k.DraggableTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    public final EditText editText;
    public final DraggableTextView textView;

    public DialogShowListener(int mode, AlertDialog dialog, EditText editText, DraggableTextView textView) {
        this.mode = mode;
        this.dialog = dialog;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public final void onShow(DialogInterface d) {
        AlertDialog dialog = this.dialog;
        DraggableTextView textView = this.textView;
        EditText editText = this.editText;
        // The two branches differ only in the mode they pass on to the listeners they create (0 or
        // 1); the styling and wiring are otherwise identical.
        switch (mode) {
            case 0: {
                // Fails fast with an exception if textView is null, before any styling happens;
                // editText is not checked here but in InputConfirmListener on click.
                Intrinsics.checkNotNullParameter(textView, "this$0");
                // The framework title view may be absent from the dialog's layout, so a null
                // result just skips title styling.
                TextView titleView = (TextView) dialog.findViewById(android.R.id.title);
                if (titleView != null) {
                    DialogTextStyler.applyTitleStyle(titleView);
                }
                // getButton returns null for a button the dialog was not given, so each button is
                // styled only if present.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (positiveButton != null) {
                    DialogTextStyler.applyButtonStyle(positiveButton);
                }
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (negativeButton != null) {
                    DialogTextStyler.applyButtonStyle(negativeButton);
                }
                // Fetches the same positive button again, now to replace its click handler.
                Button positiveButton2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (positiveButton2 != null) {
                    // Replacing the default handler stops the automatic dismiss on click, so the
                    // dialog stays open until InputConfirmListener accepts non-empty input.
                    positiveButton2.setOnClickListener(new InputConfirmListener(0, dialog, editText, textView));
                }
                Button negativeButton2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (negativeButton2 != null) {
                    // The negative button keeps its usual close behaviour through an explicit
                    // dismiss.
                    negativeButton2.setOnClickListener(new DialogDismissListener(dialog, 0));
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(textView, "this$0");
                TextView titleView = (TextView) dialog.findViewById(android.R.id.title);
                if (titleView != null) {
                    DialogTextStyler.applyTitleStyle(titleView);
                }
                Button positiveButton3 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (positiveButton3 != null) {
                    DialogTextStyler.applyButtonStyle(positiveButton3);
                }
                Button negativeButton3 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (negativeButton3 != null) {
                    DialogTextStyler.applyButtonStyle(negativeButton3);
                }
                Button positiveButton4 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (positiveButton4 != null) {
                    positiveButton4.setOnClickListener(new InputConfirmListener(1, dialog, editText, textView));
                }
                Button negativeButton4 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (negativeButton4 != null) {
                    negativeButton4.setOnClickListener(new DialogDismissListener(dialog, 1));
                }
                break;
            }
        }
    }
}
