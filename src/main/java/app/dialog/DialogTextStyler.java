package app.dialog;

import android.widget.Button;
import android.widget.TextView;

public abstract class DialogTextStyler {
    /**
     * Both methods apply fixed text appearance resources and replace any appearance already set on
     * the view.
     */
    public static final void applyTitleStyle(TextView titleView) {
        titleView.setTextAppearance(2131951911);
    }

    public static final void applyButtonStyle(Button button) {
        button.setTextAppearance(2131951913);
    }
}
