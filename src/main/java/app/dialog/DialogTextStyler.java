/*
 * Applies the app's text appearance resources to dialog views, using one style for titles and
 * another for buttons. DialogShowListener calls these methods after the dialog is shown.
 */
package app.dialog;

import android.widget.Button;
import android.widget.TextView;

import com.valberia.clubamericawallpaper4k.R;

public abstract class DialogTextStyler {
    public static final void applyTitleStyle(TextView titleView) {
        titleView.setTextAppearance(R.style.DialogTitleText);
    }

    public static final void applyButtonStyle(Button button) {
        button.setTextAppearance(R.style.DialogButtonText);
    }
}
