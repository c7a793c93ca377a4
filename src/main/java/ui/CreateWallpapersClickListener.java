package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import util.RateDialog;

import app.dialog.ShareMenuListener;

/**
 * Shared handler for the fragment's two buttons. Action 0 is wired to actionButton, and any other
 * value is wired to menuButton.
 */
public final class CreateWallpapersClickListener implements View.OnClickListener {
    public final int action;
    public final CreateWallpapersFragment fragment;

    public CreateWallpapersClickListener(CreateWallpapersFragment createWallpapersFragment, int i) {
        this.action = i;
        this.fragment = createWallpapersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every value other than 0 takes the default branch.
        switch (this.action) {
            case 0:
                Fragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RateDialog.open(this$0.requireContext(), this$0.requireActivity());
                return;
            default:
                Fragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ShareMenuListener.show(this$02.requireContext(), view);
                return;
        }
    }
}
