/*
 * Handles clicks for the screenshots screen's two buttons, with the action code chosen at
 * construction. ScreenshotsFragment passes 0 for the action button and 1 for the menu button.
 */
package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import util.RateDialog;

import app.dialog.ShareMenuListener;

public final class ScreenshotClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenshotsFragment fragment;

    public ScreenshotClickListener(ScreenshotsFragment screenshotsFragment, int action) {
        this.action = action;
        this.fragment = screenshotsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 opens the rate dialog. Any other value shows the share menu and passes it the
        // clicked view. Both paths throw if the fragment is detached, because requireContext does.
        switch (this.action) {
            case 0:
                Fragment rateFragment = this.fragment;
                Intrinsics.checkNotNullParameter(rateFragment, "this$0");
                RateDialog.open(rateFragment.requireContext(), rateFragment.requireActivity());
                return;
            default:
                Fragment menuFragment = this.fragment;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                ShareMenuListener.show(menuFragment.requireContext(), view);
                return;
        }
    }
}
