/*
 * Closes its dialog on click. Both mode branches call dismiss(), so the mode value does not change
 * what a click does; DialogShowListener attaches it to the negative button.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects a switch branch in onClick; DialogShowListener passes 0 or 1.
     */
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
